/*
 * Defers loading until the fragment resumes. onViewCreated raises pendingLoad, and the next
 * onResume clears it and calls fetchData, setupViews and refreshUi in that order, so they run once
 * per created view rather than on every resume.
 */
package app.base2

import android.os.Bundle
import android.view.View
import app.ui.dialog.LoadingDialog2
import androidx.fragment.app.Fragment

abstract class LoadingFragment : Fragment() {
    private var pendingLoad = false
    /**
     * Built with requireContext on first use, so that first access must happen while the fragment
     * is attached.
     */
    protected val loadingDialog by lazy { LoadingDialog2(requireContext()) }

    abstract fun fetchData()
    abstract fun setupViews()
    abstract fun refreshUi()

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // 检查是否有待处理的加载请求
        if (pendingLoad) {
            pendingLoad = false
            fetchData()
            setupViews()
            refreshUi()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingLoad = true
    }
}
