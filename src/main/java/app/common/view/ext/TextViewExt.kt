package app.common.view.ext

import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTextColorById(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))
