/*
 * Fills an EmbedWebFragment's title, webUrl and extJs from its arguments bundle when ARouter
 * injects it, after fetching the serialization service.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EmbedWebFragment
        // Each key comes from a helper call, and arguments!! throws if the fragment was given no
        // bundle.
        substitute.title = substitute.arguments!!.getString(e.h.b.a.a.a.a(byteArrayOf(), 106))
        substitute.webUrl = substitute.arguments!!.getString(r.a.a.a.b.j.a.V(byteArrayOf(), 2))
        substitute.extJs = substitute.arguments!!.getString(r.a.a.a.b.j.a.V(byteArrayOf(), 192))
    }
}
