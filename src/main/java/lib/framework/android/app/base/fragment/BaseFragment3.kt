/*
 * Base fragment that builds its view through createView, by default inflating the layout from
 * getLayoutId, and then calls initData followed by initListeners once the view exists.
 */
package lib.framework.android.app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment3 : Fragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initListeners()

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    open fun createView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(getLayoutId(), parent, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListeners()
    }
}
