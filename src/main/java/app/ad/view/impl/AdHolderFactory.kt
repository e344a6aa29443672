@file:JvmName("AdHolderFactory")

package app.ad.view.impl

import android.view.ViewGroup

fun create(group: ViewGroup): ViewGroupAdHolder {
    return ViewGroupAdHolder(group)
}
