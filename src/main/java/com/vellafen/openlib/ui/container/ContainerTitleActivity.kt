/*
 * Hosts the routed fragment inside a data-bound layout that has a toolbar above a content
 * container. initView inflates that layout, applies the parent's edge-to-edge window setup and
 * makes the toolbar's navigation icon act as back. getContainerId points fragment placement at the
 * content container, and both setTitle overloads mirror the title into the toolbar.
 */
package com.vellafen.openlib.ui.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.lib.databinding.ContainerTitleBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.R

/**
 * 通用activity界面，加载传递的path对应的路由界面到容器上
 */
@Route(path = ContainerTitleActivity.PATH_CONTAINER_TITLE_Activity)
class ContainerTitleActivity :ContainerActivity() {

    companion object{
        const val PATH_CONTAINER_TITLE_Activity = "/open/activity/container_title"
    }

/**
 * Assigned in initView; getContainerId and setTitle read it, so calling them before initView
 * throws UninitializedPropertyAccessException.
 */
lateinit var binding: ContainerTitleBinding

    override fun initView(savedInstanceState: Bundle?) {

        binding = DataBindingUtil.setContentView<ContainerTitleBinding>(this, R.layout.container_title)

        window.apply {
            statusBarColor = 0
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }

        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Places the fragment in the container below the toolbar instead of the whole content root, so
     * the toolbar stays visible.
     */
    override fun getContainerId(): Int {
        return binding.contentContainer.id
    }

    /**
     * Updates the activity title first, then sets the same text on the toolbar so the visible bar
     * matches.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.appBar.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.appBar.toolbar.setTitle(titleId)
    }

}
