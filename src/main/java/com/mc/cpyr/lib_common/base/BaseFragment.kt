/*
 * Base fragment over BindingFragment that calls the subclass's initObserver after
 * super.onViewCreated, once each time the view is created.
 */
package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base3.BindingFragment

abstract class BaseFragment : BindingFragment<ViewDataBinding>() {

    abstract fun initObserver()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }
}
