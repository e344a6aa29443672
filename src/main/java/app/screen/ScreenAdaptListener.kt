/*
 * Before AutoSize adapts each activity, refreshes the screen size it works from and picks the
 * design size for the current orientation.
 */
package app.screen

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * <pre>
 *     desc   : 屏幕适配监听器 (自适应更改 `AutoSize` 三方库适配方案)
 * </pre>
 */
class ScreenAdaptListener : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        //使用 AutoSizeConfig.getInstance() 的 set 系列方法会改变 AutoSize 框架中需要的参数
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])

        //假设现在设计图的设计稿参数宽高为 360dp * 640dp
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape swaps the portrait 360 x 640 design. For example, a portrait screen 1080
            // px wide maps 360 dp across all 1080 px.
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {}
}
