/*
 * Variant of the binding fragment for BaseViewModel. It replaces the parent's observers without
 * calling super, so finishEvent and dialogEvent are not observed here. Instead, messageEvent
 * drives a ProgressHolder and closeEvent finishes the activity.
 */
package app.base.mvvm

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.callback.Listener
import app.ui.callback.ProgressHolder

abstract class BaseDialogFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T, VM>() {


    /**
     * Created on first use with the host activity, so first use needs the fragment to be attached.
     */
    val progressDialog: Listener by lazy{
        ProgressHolder(requireActivity())
    }

    companion object{
        const val ZERO = 0
    }

    override fun observeViewModel() {
        viewModel.messageEvent.observe(this, Observer {
            // For an enabled event, the tag is passed to onInput and then onCommit; a disabled
            // event calls onReset.
            if(it.enabled) {
                progressDialog.onInput(it.tag)
                progressDialog.onCommit()
            }else{
                progressDialog.onReset()
            }
        })
        viewModel.closeEvent.observe(this, Observer {
            if(it) {
                requireActivity().finish()
            }
        })
    }

    override fun onRelease() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onRelease()
    }

}
