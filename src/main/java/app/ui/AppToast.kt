/*
 * Gives the application context and shows short, centered toasts that use a custom text layout.
 * showToast wraps its work in MainThread.execute, and a null message shows nothing.
 */
package app.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.handler.MainThread
import base.app.core.AppComponentHolder
import net.kandroidrz.pfpctseasy.hb.R

fun getAppContext(): Context = AppComponentHolder.baseAppComponent.contextProvider.get().applicationContext

fun showToast(msg: String?) = MainThread.execute {
    if (msg != null) {
        val toast = Toast(getAppContext())
        val inflate = LayoutInflater.from(getAppContext()).inflate(R.layout.j9r, null)
        // The inflated layout's root must be a TextView, or this cast throws.
        val tvToast = inflate as TextView
        tvToast.text = msg
        toast.view = inflate
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
