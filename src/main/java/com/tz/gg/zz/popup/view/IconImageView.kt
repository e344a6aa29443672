/*
 * Shows the application's own launcher icon in a shapeable image view unless an online config
 * entry says otherwise. The choice is made once in init, so a later config change doesn't affect a
 * view that already exists.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import app.codec.strings.OnlineConfig
import app.text.codec.crypt.bytes.ByteStringDecoder

class IconImageView : ShapeableImageView {
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs, 0)


    init{
        val appOpen = ByteStringDecoder.decode(byteArrayOf(), 197)
        val configOpen = OnlineConfig.getString(appOpen)
        // The view is visible when the config value is empty or equals a second decoded value. Any
        // other value hides it.
        if(configOpen.isEmpty() || configOpen == ByteStringDecoder.decode(byteArrayOf(), 174)){
            visibility = VISIBLE
            val appIcon = getAppIcon()
            if(appIcon != null){
                setImageDrawable(appIcon)
            }
        }else{
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Loads the icon of this app's own package. Any failure is logged and returns null, so the
        // image is left unset.
        return try {
            val pm = context.packageManager
            val appInfo: ApplicationInfo = pm.getApplicationInfo(context.packageName, 0)
            appInfo.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
