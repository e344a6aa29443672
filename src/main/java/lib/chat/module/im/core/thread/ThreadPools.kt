package lib.chat.module.im.core.thread

import java.util.concurrent.ThreadPoolExecutor

object ThreadPools {
    val LOCK = Any()
    var proxy: ThreadPoolProxy? = null

    class ThreadPoolProxy(val corePoolSize: Int, val maximumPoolSize: Int, val keepAliveTime: Long) {
        var executor: ThreadPoolExecutor? = null
    }
}
