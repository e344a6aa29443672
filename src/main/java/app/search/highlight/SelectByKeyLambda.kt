/*
 * Finds the first scanned APK whose appName equals str, stores it for the section and sets
 * presenter.startTime from its package name; returns false and changes nothing when none matches.
 */
package app.search.highlight

import app.bridedex.ApkScanner
import app.common.AltTextDecoder

class SelectByKeyLambda(private val section: NameInputStep, private val str: String) {

    operator fun invoke(): Boolean {
        var found = ApkScanner.listApks().firstOrNull { it.appName == str }
        if (found != null) {
            section.fragmentRef.set(found)
            section.presenter.startTime = found.packageName + AltTextDecoder.decode(byteArrayOf(), 243)
            return true
        }
        return false
    }
}
