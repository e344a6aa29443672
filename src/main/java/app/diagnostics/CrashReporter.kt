/*
 * Records uncaught exceptions to a report file and then ends the process. CrashHandler first calls
 * writeCrashReport. That method picks an external or internal subdirectory and names the file from
 * the current time. It then appends the device and app details from buildDeviceInfo, followed by
 * the stack trace. CrashHandler next logs the error and forwards the throwable to previousHandler.
 * previousHandler is read but never assigned in this object, so chaining to an earlier handler
 * depends on it being stored before CrashHandler is installed.
 */
package app.diagnostics

import android.content.pm.PackageInfo
import android.os.Build
import android.os.Environment
import base.app.core.AppComponentHolder
import app.base.core.common.support.logging.Logger
import app.strings.builder.support.MessageFormatter
import app.strings.bytes.codec.decoding.ByteStringDecoder
import runtime.lib.core.util.text.decoding.TextDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashReporter {

    init {
        ByteStringDecoder.decode(byteArrayOf(), 216)
    }


    @JvmField
    var enabled = false
    @JvmField
    var previousHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Returns true only when the whole report was written and closed. Failures inside the try are
     * printed and give false, while an exception in the earlier path and name steps reaches
     * CrashHandler's own catch.
     */
    private fun writeCrashReport(thread: Thread, error: Throwable): Boolean {
        var success = false
        var crashFileDirectory: File?

        val fileWriter: FileWriter
        var bufferedWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null

        // 1. Wybierz ścieżkę na plik raportu
        var state = Environment.getExternalStorageState()
        // External app storage is chosen when the storage state equals the decoded value or when
        // the storage is not removable; otherwise the report goes under the internal files
        // directory.
        if (ByteStringDecoder.decode(byteArrayOf(), 248) == state || !Environment.isExternalStorageRemovable()) {
            crashFileDirectory = AppComponentHolder.baseAppComponent.applicationProvider.get().getExternalFilesDir("")
            crashFileDirectory = File(crashFileDirectory, TextDecoder.decode(byteArrayOf(), 170))
        } else {
            crashFileDirectory = AppComponentHolder.baseAppComponent.applicationProvider.get().getFilesDir()
            crashFileDirectory = File(crashFileDirectory, TextDecoder.decode(byteArrayOf(), 14))
        }
        // The result of mkdirs is not checked; if the directory is still missing, FileWriter fails
        // below and the report is not written.
        if (!crashFileDirectory.exists()) {
            crashFileDirectory.mkdirs()
        }

        val strTimestamp = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 42), Locale.getDefault()).format(Date())
        var stringBuilder = StringBuilder()
        MessageFormatter.appendWithValue(byteArrayOf(), 118, stringBuilder, strTimestamp)
        val filename = MessageFormatter.buildWithSuffix(byteArrayOf(), 19, stringBuilder)

        val file = File(crashFileDirectory, filename)
        AppLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 205), ByteStringDecoder.decode(byteArrayOf(), 36) + file)

        // 2. Zapisz do pliku log
        try {
            // Append mode adds to an existing file with the same timestamped name instead of
            // overwriting it.
            fileWriter = FileWriter(file, true)
            bufferedWriter = BufferedWriter(fileWriter)
            printWriter = PrintWriter(bufferedWriter)
            printWriter.print(buildDeviceInfo())
            error.printStackTrace(printWriter)
            printWriter.write(TextDecoder.decode(byteArrayOf(), 56));
            // Closing the BufferedWriter flushes its buffer to the file before success is set.
            bufferedWriter.close() // autoflush
            printWriter.close()
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // These closes release whatever was opened when writing fails; on success they repeat
            // a close, which does nothing on an already closed writer.
            bufferedWriter?.close()
            printWriter?.close()
        }
        return success
    }

    /**
     * The package lookup has no try of its own here; when called from writeCrashReport, a lookup
     * failure is caught there and the report is not written.
     */
    fun buildDeviceInfo(): String {
        var stringBuilder = StringBuilder()
        val packageInfo: PackageInfo
        packageInfo = AppComponentHolder.baseAppComponent.applicationProvider.get().getPackageManager()
            .getPackageInfo(AppComponentHolder.baseAppComponent.applicationProvider.get().getPackageName(), 1)
        // Hardware info
        stringBuilder.append(TextDecoder.decode(byteArrayOf(), 252))
            .append(Build.MODEL).append(ByteStringDecoder.decode(byteArrayOf(), 53))
            .append(TextDecoder.decode(byteArrayOf(), 231)).append(Build.MANUFACTURER).append(TextDecoder.decode(byteArrayOf(), 53))
            // OS info
            .append(ByteStringDecoder.decode(byteArrayOf(), 225))
            .append(Build.VERSION.RELEASE)
            .append(ByteStringDecoder.decode(byteArrayOf(), 136))
            .append(Build.VERSION.SDK_INT)
            .append(ByteStringDecoder.decode(byteArrayOf(), 95))

            // Application info
            .append(ByteStringDecoder.decode(byteArrayOf(), 38)).append(packageInfo.versionCode)
            .append(TextDecoder.decode(byteArrayOf(), 189))
            .append(TextDecoder.decode(byteArrayOf(), 201)).append(packageInfo.versionName)
            .append(TextDecoder.decode(byteArrayOf(), 226))
            .append(TextDecoder.decode(byteArrayOf(), 71)).append(DateFormatter.formatDate(Date(), ByteStringDecoder.decode(byteArrayOf(), 72)))
        return MessageFormatter.buildWithEnding(byteArrayOf(-108, -98), 158, stringBuilder)
    }

    object CrashHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                writeCrashReport(thread, throwable)
                try {
                    // A logging failure is swallowed so that forwarding to previousHandler still
                    // runs.
                    Logger.logError(throwable, ByteStringDecoder.decode(byteArrayOf(), 123))
                } catch (ignored: Exception) {
                }
                if (previousHandler != null) {
                    previousHandler!!.uncaughtException(thread, throwable)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The process is killed even if writing or forwarding failed; System.exit and the
            // throw run only if the process is still alive after killProcess.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 20))
        }
    }

}
