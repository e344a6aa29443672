/*
 * Shows a titled toolbar above a container and, on first creation, fills that container with a web
 * SenseFragment found by route and handed the injected webUrl and extJs. The toolbar's back arrow
 * dismisses the host, but only when it is a BaseActivity.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import lib.base.android.app.arch.ui.BaseActivity
import lib.base.android.app.arch.ui.BaseFragment
import lib.base.android.app.arch.ui.SenseFragment
import lib.core.app.pipe.databinding.EmbedWebBinding

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseFragment() {

    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to run before title, webUrl and extJs are read below, or they keep their
        // empty-string defaults.
        ARouter.getInstance().inject(this)
        (binding as EmbedWebBinding).toolbar.title = title
        (binding as EmbedWebBinding).toolbar.setNavigationOnClickListener {
            (activity as? BaseActivity)?.dismiss()
        }

        // made again by the system, the child fragment manager restores the web page itself
        if (savedInstanceState != null) return
        // 创建并提交一个 Fragment 事务
        val fragment = ARouter.getInstance()
            .build(r.a.a.a.b.j.a.V(byteArrayOf(), 139))
            .withString(r.a.a.a.b.j.a.V(byteArrayOf(), 227), webUrl)
            .withString(r.a.a.a.b.j.a.V(byteArrayOf(), 5), extJs)
            .navigation() as SenseFragment
        childFragmentManager.beginTransaction().apply {
            // 指定容器Fragment和其tag
            add((binding as EmbedWebBinding).container.id, fragment, e.h.b.a.a.a.a(byteArrayOf(), 246))
            commit()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return EmbedWebBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
