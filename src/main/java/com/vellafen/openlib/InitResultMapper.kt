package com.vellafen.openlib

import android.app.Application
import app.ad.state.model.AdQueryOptions
import app.clean.model.Converter

class InitResultMapper(application: Application) :
    Converter<AdQueryOptions, Boolean> {
    override fun convert(source: AdQueryOptions, data: Boolean?) =
        source.adSourceId == DeeplinkStrategy.INTER_AD
}
