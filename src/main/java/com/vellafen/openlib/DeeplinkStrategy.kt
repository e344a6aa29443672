package com.vellafen.openlib

// the ad source kinds that the open library's ad filter tells apart
object DeeplinkStrategy {
    const val INTER_AD = 2
}
