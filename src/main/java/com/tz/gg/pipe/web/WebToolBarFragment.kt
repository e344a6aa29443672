/*
 * Toolbar pane that titles itself from the NavParams on the EventBus and finishes the host
 * activity when its back arrow is tapped.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.android.app.arch.bus.EventBus
import lib.base.android.app.arch.ui.BaseFragment
import lib.core.app.pipe.databinding.ToolbarBinding
import app.web.WebNavigator as WebPage

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseFragment() {

    var title: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no NavParams under this key the method returns early, leaving the toolbar untitled
        // and its back arrow without a listener; a value of another type makes the cast throw.
        val params = EventBus.getInstance().fetch(e.h.b.a.a.a.a(byteArrayOf(), 118)) as WebPage.NavParams?
            ?: return
        title = params.title

        (binding as ToolbarBinding).toolbar.title = title
        (binding as ToolbarBinding).toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ToolbarBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
