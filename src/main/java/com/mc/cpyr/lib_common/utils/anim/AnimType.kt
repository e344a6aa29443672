package com.mc.cpyr.lib_common.utils.anim

// Ordinal picks the controller: value, object (rotation), property, animator set.
enum class AnimType {
    VALUE, ROTATION, PROPERTY, SET
}
