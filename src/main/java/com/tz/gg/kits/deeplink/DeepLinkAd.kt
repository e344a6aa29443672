package com.tz.gg.kits.deeplink

enum class DeepLinkAd(val position: String)
