package support.util

import android.content.Context
import common.utils.DensityUtils

fun Context.dp2px(dp: Int): Int = DensityUtils.dp2px(this, dp)
