// Stand-in for Mars xlog: this build writes no xlog file and logs straight through android.util.Log,
// so there is no appender to flush or close and no separate console output to switch.
package com.tencent.mars.xlog

object Log {
    @JvmStatic
    fun setConsoleLogOpen(isOpen: Boolean) {}

    @JvmStatic
    fun appenderFlushSync(isSync: Boolean) {}

    @JvmStatic
    fun appenderClose() {}
}
