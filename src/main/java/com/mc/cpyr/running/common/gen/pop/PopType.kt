/*
 * Popup types. ANSWER takes its gold-type string from GoldType.ANSWER.value, and value gives the
 * popup's own lowercase name.
 */
package com.mc.cpyr.running.common.gen.pop

import com.mc.cpyr.running.common.bank.GoldType

enum class PopType(val goldType: String) {
    EMPTY(""), ANSWER(GoldType.ANSWER.value);

    val value: String get() = name.lowercase()
}
