/*
 * Each constant carries unit, from 3 for THREE_DECIMAL down to 0.
 */
package com.mc.cpyr.lib_common.game.bank

enum class Decimal(val unit: Int) {
    THREE_DECIMAL(3), TWO_DECIMAL(2), ONE_DECIMAL(1), NO_DECIMAL(0)
}
