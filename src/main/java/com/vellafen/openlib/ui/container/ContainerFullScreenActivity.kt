/*
 * Reuses the parent's fragment loading but replaces its window setup with an immersive full-screen
 * mode that hides both the status bar and the navigation bar.
 */
package com.vellafen.openlib.ui.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route

/**
 *  全屏页面
 */
@Route(path = ContainerFullScreenActivity.PATH_CONTAINER_ACTIVITY_FULL)
class ContainerFullScreenActivity :ContainerActivity(){
    companion object{
        const val PATH_CONTAINER_ACTIVITY_FULL = "/open/activity/container_full"
    }

    /**
     * Does not call super, so the parent's transparent status bar and stable layout flags are not
     * applied, and fragments still go into the root content frame.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.apply {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    // With sticky immersive mode, a swipe shows the bars only for a while, and
                    // they hide again without the app having to act.
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
    }

}
