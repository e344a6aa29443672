// Stand-in for the core SDK's parameters: the SDK's project id, which no configuration here gives.
package com.brilavan.core.kinetic.common.param

object Utils {

    @JvmStatic
    fun get_prjid(): String = ""
}
