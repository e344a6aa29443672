/*
 * Base fragment that inflates a data binding layout in onCreateView, ties it to the view lifecycle
 * and releases it in onDestroyView. Subclasses supply the layout id and the ViewModel.
 */
package app.base.binding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base2.BaseViewModel
import app.base2.LoadingFragment

// --- Base Fragment ---
// 泛型 T 是 Binding 类，VM 是 ViewModel 类
abstract class DataBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : LoadingFragment() {

    // 核心：Binding 实例
    lateinit var binding: T
    /**
     * Built by createViewModel on first access, then reused for the fragment's life.
     */
    val viewModel: VM by lazy { createViewModel() }

    val handler = Handler(Looper.getMainLooper())

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    // 提供布局 ID
    abstract fun getLayoutId(): Int

    // 提供 ViewModel 实例化方式
    abstract fun createViewModel(): VM

    // 创建 View 时绑定
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Observed data in the binding follows the view's lifecycle rather than the fragment's, so
        // updates stop after onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    // 资源释放
    override fun onDestroyView() {
        super.onDestroyView()
        // This guards the case where onCreateView never ran and binding was never set.
        if (::binding.isInitialized) {
            // 解绑
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
