/*
 * Reads a position and a title from the fragment arguments, shows the binding's container, and
 * observes the shared font-scale state for as long as the view lives. The view model comes from an
 * activity-scoped provider. When the view is destroyed, any fragment held in childFragment is
 * removed through childFragmentManager and the reference is dropped.
 */
package app.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.binding.DataBindingFragment
import app.base2.BaseViewModel
import app.binding.OverlayFragmentBinding
import app.fragment.FontScaleConfig
import app.util3.PageTag
import net.kandroidrz.pfpctseasy.hb.R
import stringcodec.TextDecoder
import stringcodec.alt.AltTextDecoder

class OverlayFragment : DataBindingFragment<ViewDataBinding, BaseViewModel>(){

    @JvmField var childFragment: Fragment? = null
    @JvmField var position = 0
    @JvmField var title = ""

    override fun getLayoutId(): Int = R.layout.c6b

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment of that activity that asks for
        // OverlayViewModel gets the same instance.
        return ViewModelProvider(requireActivity()).get(OverlayViewModel::class.java)
    }

    override fun fetchData() {
        // If arguments is null or a key is absent, position falls back to 0 and title falls back
        // to "".
        position = this.arguments?.getInt(TextDecoder.decode(byteArrayOf(), 211), 0) ?: 0
        title = arguments?.getString(AltTextDecoder.decode(byteArrayOf(), 87), "") ?: ""
    }

    override fun setupViews() {
        (binding as OverlayFragmentBinding).container.visibility = View.VISIBLE
    }

    override fun refreshUi() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // call to refreshUi adds a new HomeResultObserver.
        FontScaleConfig.getInstance().stateLiveData.observe(viewLifecycleOwner, HomeResultObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown, so the child fragment does not outlive this view.
        removeChildFragment()
    }

    /**
     * Can be called more than once: once childFragment is null, it only assigns null again.
     */
    fun removeChildFragment() {
        childFragment?.let {fragment ->
            PageTag.debug(
                AltTextDecoder.decode(byteArrayOf(), 171),
                TextDecoder.decode(byteArrayOf(), 195) + fragment
            )
            val transaction = childFragmentManager.beginTransaction()
            // Only a fragment that is still added is removed. commitAllowingStateLoss lets the
            // removal commit even after state has been saved, as can happen during view teardown.
            if (fragment.isAdded) {
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }
        // Cleared even when the fragment was not added, so the reference is dropped in every case.
        childFragment = null
    }

    companion object {
        // Decoded when the class is loaded; the results are not kept.
        init {
            TextDecoder.decode(byteArrayOf(), 233)
            TextDecoder.decode(byteArrayOf(), 92)
            TextDecoder.decode(byteArrayOf(), 138)
        }
    }
}
