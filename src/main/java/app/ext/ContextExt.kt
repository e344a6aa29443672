package app.ext

import android.content.Context
import app.util.CoroutineUtils

fun Context.dpToPx(dp: Int): Int = CoroutineUtils.dpToPx(this, dp)
