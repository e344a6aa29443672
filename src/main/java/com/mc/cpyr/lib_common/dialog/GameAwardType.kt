/*
 * Four award kinds; declaration order gives ordinals 0 to 3.
 */
package com.mc.cpyr.lib_common.dialog

enum class GameAwardType {
    GOLD, DIAMOND, GIFTBAG, REDPACKET
}
