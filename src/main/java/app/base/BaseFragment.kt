/*
 * Base fragment that owns one shared loading dialog and adds two setup hooks. When the view is
 * ready, initData runs before initViews. onRelease runs as part of onDestroyView.
 */
package app.base

import app.ui.dialog.LoadingDialog2
import framework.base.BaseFragment3

abstract class BaseFragment: BaseFragment3() {

    abstract fun initViews()

    abstract fun initData()

    val loadingDialog: LoadingDialog2 by lazy { LoadingDialog2(requireContext()) }

    /**
     * Sets the message before showing, so the dialog opens with the new text. If the dialog is
     * already up, only its text changes.
     */
    fun showLoading(message: String) {
        loadingDialog.setMessage(message)
        if(!loadingDialog.isShowing){
            loadingDialog.show()
        }
    }

    fun dismissLoading() {
        if(loadingDialog.isShowing){
            loadingDialog.dismiss()
        }
    }

    override fun onViewReady() {
        // Data setup runs first, so initViews can read state that initData prepared.
        initData()
        initViews()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangedTask.run()
    }

    override fun onLazyLoad() {}

    override fun onRelease() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onRelease()
    }

}
