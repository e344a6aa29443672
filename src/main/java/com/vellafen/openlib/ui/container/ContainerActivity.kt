/*
 * Hosts a fragment chosen at runtime from the launching intent. initData reads a route path from
 * the extras, asks ARouter to build that route with the remaining extras as arguments, and shows
 * the resulting Fragment in the view whose id getContainerId returns. initView makes the window
 * draw edge to edge behind a transparent status bar. Subclasses override initView and
 * getContainerId to change the window flags or to supply their own container. When no fragment
 * comes back, the activity pops its back stack or finishes.
 */
package com.vellafen.openlib.ui.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.preference.R
import app.diagnostics.AppLogger
import app.diagnostics.FragmentNavigator
import app.frame.core.android.ui.base.BaseActivity
import app.strings.codec.core.util.ByteStringDecoder
import app.text.decode.core.lib.util.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 通用activity界面，加载传递的path对应的路由界面到容器上
 */
@Route(path = ContainerActivity.PATH_CONTAINER_ACTIVITY)
open class ContainerActivity : BaseActivity(){

    companion object {
        const val PATH_CONTAINER_ACTIVITY = "/open/activity/container"

        init {
            // Decoded once when the class is loaded; the result is not kept
            TextDecoder.decode(byteArrayOf(), 241)
        }
    }

    override fun initData() {
        val extras = intent.extras
        if (extras == null) {
            AppLogger.info(ByteStringDecoder.decode(byteArrayOf(), 73), TextDecoder.decode(byteArrayOf(), 78))
        }
        val fragment = extras?.let { bundle ->
            val path = bundle.getString(ByteStringDecoder.decode(byteArrayOf(), 210))
            if (path == null){
                AppLogger.info(TextDecoder.decode(byteArrayOf(), 224),ByteStringDecoder.decode(byteArrayOf(), 107))
            }else{
                AppLogger.debug(TextDecoder.decode(byteArrayOf(), 43), TextDecoder.decode(byteArrayOf(), 125)+path)
                // A decoded key is removed before the bundle is handed to the route, so that entry
                // is not forwarded with the other extras as fragment arguments.
                bundle.remove(ByteStringDecoder.decode(byteArrayOf(), 14))
                // navigation() returns a plain object; as? yields null when the route resolves to
                // something other than a Fragment, which leads to the pop-or-finish branch below.
                return@let ARouter.getInstance().build(path).with(bundle).navigation() as? Fragment
            }
            return@let null
        }
        AppLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 209),ByteStringDecoder.decode(byteArrayOf(), 149)+fragment)

        if (fragment != null){
            FragmentNavigator.showFragment(supportFragmentManager,fragment,getContainerId(),"")
        }else{
            // With no fragment to show, one back-stack entry is popped if any exist; otherwise the
            // activity finishes rather than stay empty.
            if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
            else finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.apply {
            // A colour of 0 makes the status bar transparent; LAYOUT_FULLSCREEN lets content draw
            // under it, and LAYOUT_STABLE keeps the reported insets fixed.
            statusBarColor = 0
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Cutout mode exists only from API 28; attributes is assigned back so the window
            // applies the changed params.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }

        findViewById<Toolbar>(R.id.action_bar)
    }

    /**
     * The default container is the window's root content frame; subclasses with their own layout
     * return a view inside it.
     */
    open fun getContainerId():Int{
        return android.R.id.content
    }
}
