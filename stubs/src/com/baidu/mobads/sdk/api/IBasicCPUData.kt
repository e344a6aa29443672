// Stand-in for an item of the Baidu content feed.
package com.baidu.mobads.sdk.api

import android.view.View

interface IBasicCPUData {
    val title: String?
    val desc: String?
    val author: String?
    val updateTime: String?
    val contentClickUrl: String?
    val isNeedDownloadApp: Boolean
    val baiduLogoUrl: String?
    val brandName: String?
    val type: String?
    val thumbUrl: String
    val imageUrls: List<String>?
    val smallImageUrls: List<String>?

    fun registerViewForInteraction(view: View, clickViews: List<View>, creativeViews: List<View>, callback: CpuNativeStatusCB)
    fun handleClick(view: View?)
    fun onImpression(view: View)

    interface CpuNativeStatusCB {
        fun onAdDownloadWindowShow()
        fun onAdStatusChanged(packageName: String?, status: Int)
        fun onNotifyPerformance(info: String?)
        fun onPermissionClose()
        fun onPermissionShow()
        fun onPrivacyClick()
        fun onPrivacyLpClose()
    }
}
