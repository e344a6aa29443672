/*
 * Fragment that hosts an ad container and reports its outcome through a button observer. Once its
 * activity is created it starts a timed fallback and watches the ad config live data. A
 * StateObserver cancels the timer on the first update and either shows an ad, with StateCallback
 * handling later states, or emits -3 and removes the fragment. If the timer fires first, it emits
 * -3 itself.
 */
package app.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import ad.loader.AdConfigBuilder
import app.sdk.StartupTrace as Trace
import app.databinding.FragmentScaffoldBinding
import codec.text.TextDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import common.util.CommonUtils2
import com.dn.vi.app.base.helper.ScopeTimer
import scaffold.core.ui.BaseBindingFragment
import base.util.log.Logger as LogPrinter

class ScaffoldFragment : BaseBindingFragment() {
    /**
     * Assigned in onActivityCreated and cancelled by StateObserver on any config update, so the
     * fallback only fires when no update arrives in time.
     */
    var timer: ScopeTimer.Task? = null
    private val buttonObserver by lazy { BtnInterfaceObserver(this) }

    override fun initView() {
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return FragmentScaffoldBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Trace.mark(TextDecoder.decode(byteArrayOf(), 216))
        timer = ScopeTimer(lifecycleScope).schedule(5_000L, Runnable {
            if (CommonUtils2.isLoggable(1)) {
                LogPrinter.debug(TextDecoder.decode(byteArrayOf(), 125).toString())
            }
            this@ScaffoldFragment.buttonObserver.emit(-3)
        })
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        AdConfigBuilder.instance.adLiveData.observe(
                viewLifecycleOwner, StateObserver(this@ScaffoldFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun getButtonObserver(fragment: ScaffoldFragment): BtnInterfaceObserver {
            return fragment.buttonObserver
        }

        @JvmStatic
        fun dismissFragment(fragment: ScaffoldFragment) {
            // parentFragmentManager throws when the fragment is not attached; that is caught, and
            // nothing is removed.
            val fm = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }
            if (fm is FragmentManager) {
                // commitAllowingStateLoss lets the removal go through even after the host has
                // saved its state.
                fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}
