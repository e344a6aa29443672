// Stand-in for AutoSize: told before and after an activity's density is adapted.
package me.jessyan.autosize

import android.app.Activity

interface onAdaptListener {
    fun onAdaptBefore(target: Any?, activity: Activity)
    fun onAdaptAfter(target: Any?, activity: Activity)
}
