package app.animation

import android.util.TypedValue
import base.di.AppComponentImpl
import base.app.core.AppComponentHolder

fun toPx(dp: Float): Float {
    val resources = (AppComponentHolder.baseAppComponent as AppComponentImpl).contextProvider.get().getResources()
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics())

}
