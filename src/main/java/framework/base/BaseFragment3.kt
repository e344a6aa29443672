/*
 * Fragment base that inflates a layout by id and runs onLazyLoad at most once per created view.
 * The load happens on the first resume, or on a run of hiddenChangedTask, while the fragment is
 * not hidden.
 */
package framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment3 : Fragment() {

    private var lazyLoaded = false

    /**
     * Runs the same one-time load as onResume whenever the fragment is not hidden.
     */
    val hiddenChangedTask = Runnable { if (!isHidden) lazyLoadOnce() }

    @LayoutRes
    abstract fun getContentLayoutId(): Int

    abstract fun onViewReady()

    abstract fun onLazyLoad()

    abstract fun onRelease()

    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getContentLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resetting here lets a recreated view load again.
        lazyLoaded = false
        return onCreateContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) lazyLoadOnce()
    }

    private fun lazyLoadOnce() {
        // The view check skips loading once the view is gone.
        if (!lazyLoaded && view != null) {
            lazyLoaded = true
            onLazyLoad()
        }
    }
}
