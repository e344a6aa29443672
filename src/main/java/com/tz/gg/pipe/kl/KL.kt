/*
 * Service contract that ARouter can look up as an IProvider; it exposes a settings Listener and an
 * enabled flag.
 */
package com.tz.gg.pipe.kl

import app.router.Listener
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {

    fun getSettings(): Listener

    /** 是否启用 */
    fun isEnabled(): Boolean
}
