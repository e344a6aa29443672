/*
 * Base class for fragments built on BaseDialogFragment that adds onViewDestroyed, a cleanup hook
 * run after the view is torn down.
 */
package app.ui.fragment

import androidx.databinding.ViewDataBinding
import app.base.mvvm.BaseDialogFragment
import app.base.mvvm.BaseViewModel

@Suppress("PropertyName")
abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment<T, VM>() {


    open fun onViewDestroyed() {
      //最后释放资源
    }

    /**
     * super runs first, so an override of onViewDestroyed always sees the view already destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

}
