/*
 * Runs a DelayedTask on every activity resume, and a throttled LogFlushTask on a destroy while
 * AppProxy.tracker's counter reads 0. That task works on an IO coroutine: it flushes the xlog
 * appender, then under Logger's write lock closes it. It then copies newer log files from app
 * storage into a logs folder in external cache and runs Logger.flushTask.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.codec.strings.DelayedTask
import app.core.AppProxy
import app.router.Stopwatch

import base.app.core.AppComponentHolder
import base.common.log.LogFileFilter
import base.common.log.Logger

import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder

import com.tencent.mars.xlog.Log

import java.io.File
import java.io.IOException

import kotlin.concurrent.withLock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

/**
 * 项目Activity生命周期管理
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    val resumeAction = DelayedTask()
    private val destroyAction = LogFlushTask()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        resumeAction.run()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (AppProxy.tracker.counter.get() == 0) {
            destroyAction.run()
        }
    }

    class LogFlushTask : Runnable {
        private val timer = Stopwatch()

        override fun run() {
            // Each run is throttled by timer: a -1 result from lapIfElapsed(60_000) ends it at
            // once, so no copy starts.
            if (timer.lapIfElapsed(60_000) == -1L) {
                return
            }
            // Work happens on Dispatchers.IO in GlobalScope, so run returns immediately and the
            // copy is not tied to any activity's lifetime.
            GlobalScope.launch(Dispatchers.IO) {
                val tag = TextDecoder.decode(byteArrayOf(), 187)
                val start = System.currentTimeMillis()
                val application = AppComponentHolder.baseAppComponent.applicationProvider.get()
                val srcDir = File(application.filesDir, "")
                val mainPath = File(application.externalCacheDir, "logs")
                val destinationDir = File(mainPath, "")

                if (!destinationDir.exists()) {
                    destinationDir.mkdirs()
                }

                val isDestinationDirExists = destinationDir.exists() && destinationDir.isDirectory
                if (!isDestinationDirExists) {
                    println("Dump xlog error. 'd' dir not found")
                } else {
                    // The flush is synchronous, so buffered log entries reach the source files
                    // before they are listed and copied.
                    Log.appenderFlushSync(true)

                    // listFiles returns null on an I/O error or if srcDir is not a directory; a
                    // null or empty result skips the lock and the copy.
                    val list = srcDir.listFiles(LogFileFilter)
                    if (list != null && list.isNotEmpty()) {
                        // The write lock keeps other IMPL_LOCK users out while the appender is
                        // closed and its files are read.
                        Logger.IMPL_LOCK.writeLock().withLock {
                            Log.appenderClose()
                            try {
                                list.forEach { srcFile ->
                                    val destFile = File(destinationDir, srcFile.name)

                                    // 如果目标文件已存在, 源文件是新文件将进行覆盖
                                    if (!destFile.exists() || destFile.lastModified() < srcFile.lastModified()) {
                                        // A file is copied only when the destination is missing or
                                        // older: a source modified at 2000 over a destination at
                                        // 1000 is copied, while equal times are skipped.
                                        try {
                                            // 读取源文件, 写入目标文件
                                            var source: BufferedSource? = null
                                            var sink: BufferedSink? = null
                                            try {
                                                source = srcFile.source().buffer()
                                                sink = destFile.sink().buffer()
                                                sink.writeAll(source)
                                                sink.flush()
                                            } finally {
                                                source?.close()
                                                sink?.close()
                                            }
                                        } catch (e: IOException) {
                                            // The catch sits inside the per-file loop, so one
                                            // failed copy is printed and the loop goes on to the
                                            // next file.
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            } finally {
                                // Runs even if copying throws something other than IOException;
                                // the ?. call skips it when flushTask is null.
                                Logger.flushTask?.run()
                            }
                        }
                    }
                }
                // The elapsed time is logged even when the destination folder was missing.
                val time = System.currentTimeMillis() - start
                Logger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 169)).info("[" + tag + ByteStringDecoder.decode(byteArrayOf(), 149) + time + ByteStringDecoder.decode(byteArrayOf(), 70))
            }
        }
    }
}
