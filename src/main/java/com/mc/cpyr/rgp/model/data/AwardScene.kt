package com.mc.cpyr.rgp.model.data

/**
 * Lists three award scenes; the constant names are already lowercase, so name gives lowercase text
 * with no conversion.
 */
enum class AwardScene {
    new, common, newredpack
}
