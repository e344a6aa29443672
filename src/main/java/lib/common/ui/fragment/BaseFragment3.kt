/*
 * Fragment base that inflates the layout named by getContainerId without attaching it to the
 * parent, and calls initView once the view exists. It runs onLazyLoad on the first onResume in
 * which the fragment is not hidden. Each onCreateView resets lazyLoaded, so every new view gets
 * one lazy load; for example, a fragment first resumed while hidden loads at its next visible
 * resume.
 */
package lib.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment3 : Fragment() {

    private var lazyLoaded = false

    @LayoutRes
    abstract fun getContainerId(): Int

    abstract fun onViewDestroyed()

    open fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(getContainerId(), parent, false)

    open fun initView() {}

    open fun onLazyLoad() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lazyLoaded = false
        return onCreateView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded && !isHidden) {
            lazyLoaded = true
            onLazyLoad()
        }
    }
}
