package com.tz.gg.thrid.kuaishou

import app.model.fragment.FragmentProvider
import app.model4.TitledLink
import base.app.core.BaseActivity

// The video SDK plug-in that the video tab loads by route.
interface KuaiShouVideo {
    fun openVideo(activity: BaseActivity, link: TitledLink): FragmentProvider
}
