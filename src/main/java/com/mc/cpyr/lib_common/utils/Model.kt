/*
 * Three modes; declaration order gives LOTTERY ordinal 0 and PHRASE 2.
 */
package com.mc.cpyr.lib_common.utils

enum class Model {
    LOTTERY, SCRATCH, PHRASE
}
