/*
 * Displays the app id followed by -1 when AppProxy reports ready, or -0 otherwise, in a colour
 * parsed from a decoded string.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.core.AppProxy
import runtime.text.crypto.codec.support.decode.TextDecoder

class LSNTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0){

    init{
        val lsnText = "${AppProxy.getAppId()}-${if(AppProxy.isReady()) 1 else 0}"
        text = lsnText
        setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 206)))
    }
}
