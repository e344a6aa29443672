/*
 * desp returns the name as declared, so drawer gives lowercase "drawer".
 */
package com.mc.cpyr.lib_common.utils

enum class Source {
    SUSPENSE, CANCEL, DISMISS, drawer, scattered, unknown, appium;

    val desp: String get() = name
}
