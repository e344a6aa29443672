/*
 * Answers two API-level checks: whether the device runs Lollipop or newer, and whether it runs
 * below Nougat.
 */
package device

import android.os.Build

object Platform {
    @JvmStatic
    fun isSdkSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    @JvmStatic
    fun needsFinishDelay(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.N
}
