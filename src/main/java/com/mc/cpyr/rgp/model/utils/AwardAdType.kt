package com.mc.cpyr.rgp.model.utils

/** The kind of ad that an award is taken through. */
enum class AwardAdType { VIDEO }
