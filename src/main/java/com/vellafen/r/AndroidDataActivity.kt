/*
 * Shows a full-window text screen whose first occurrence of a key phrase is drawn larger, coloured
 * and bold. Tapping anywhere on the root layout closes it. RPermissionActivity starts it right
 * after launching its picker.
 */
package com.vellafen.r

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route

import app.strings.ByteStringDecoder
import app.text.TextDecoder

import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/rp/androidData")
open class AndroidDataActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(getDrawable(R.drawable.fob))
        setContentView(R.layout.e84)
        // Any tap on the root layout closes the screen; there is no other action.
        findViewById<RelativeLayout>(R.id.root_layout)!!.setOnClickListener { finish() }
        val textView = findViewById<TextView>(R.id.desc)!!
        val text = ByteStringDecoder.decode(byteArrayOf(), 136)
        val keyStrategy = TextDecoder.decode(byteArrayOf(), 15)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // accepts.
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 102))
        // indexOf finds only the first match and returns -1 when the phrase is absent.
        val start = text.indexOf(keyStrategy)
        val span: Spannable = SpannableString(text)
        // A parsed value of 0 (fully transparent, as "#00000000" gives) skips all styling.
        if (color != 0) {
            if (start < 0) {
                // Do nothing.
            } else {
                // All three spans cover the same range, from start to start plus the phrase
                // length. The size is 22 in dip units because the second argument is true.
                span.setSpan(
                    AbsoluteSizeSpan(22, true),
                    start,
                    start + keyStrategy.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + keyStrategy.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + keyStrategy.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The text is set even when no span was applied.
        textView.text = span
    }
}
