// Stand-in for the forjrking drawable library: the shape a built drawable takes, as GradientDrawable's shape constant.
package com.github.forjrking.drawable

import android.graphics.drawable.GradientDrawable

enum class Shape(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE)
}
