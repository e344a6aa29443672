/*
 * Hosts a page inside a container activity whose layout has a frame for the page and a separate ad
 * area, then loads an ad placement chosen from an intent extra. initView inflates the data-binding
 * layout and stores the binding. getContainerId and initData both read that binding, so they must
 * run after initView.
 */
package com.mc.cpyr.rpg.main.ui.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.ui.container.ContainerActivity
import ad.loader.AdManager
import app.ad.view.impl.AdHolderFactory
import lib.game.rpg.base.ui.binding.ContainerBinding
import app.item.holder.ItemConsumer
import app.item.holder.ItemHolder
import app.system.ui.StatusBarUtils
import lib.text.codec.decode.alt.AltTextDecoder
import net.kandroidrz.pfpctseasy.hb.R
import text.crypt.codec.string.util.decode.TextDecoder

@Route(path = "/rpg/activity/container")
class BottomAdContainerActivity : ContainerActivity() {


    /**
     * Set in initView. Because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:ContainerBinding

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = DataBindingUtil.setContentView<ContainerBinding>(this, R.layout.m8k)
    }


    override fun getContainerId(): Int = binding.containerFrame.id

    override fun initData() {
        super.initData()
        /**
         * 状态栏字体颜色适配
         */
        StatusBarUtils.setLightStatusBarCompat(this, true)
        // A missing extra yields null, which matches none of the branches below.
        val cl = intent.getStringExtra(AltTextDecoder.decode(byteArrayOf(), 50))
        // Picks the ad placement for the page passed in the intent
        val className:String = when (cl) {
            AltTextDecoder.decode(byteArrayOf(), 35) -> {
                AltTextDecoder.decode(byteArrayOf(), 159)
            }
            TextDecoder.decode(byteArrayOf(), 43) -> {
                AltTextDecoder.decode(byteArrayOf(), 64)
            }
            TextDecoder.decode(byteArrayOf(), 35) -> {
                AltTextDecoder.decode(byteArrayOf(), 79)
            }
            else -> {
                // Any value that matches none of the three branches, null included, gets this
                // default placement.
                TextDecoder.decode(byteArrayOf(), 211)
           }
        }
        // Ads are shown in the binding's adContainer through a holder from AdHolderFactory, and a
        // fresh ItemHolder is passed each time initData runs.
        AdManager.getInstance().loadDefaults(className , AdHolderFactory.create(binding.adContainer), this, ItemHolder(), block = ItemConsumer::accept)
    }

}
