/*
 * Wraps the given ViewGroup in a new ViewGroupAdHolder on each call.
 */
package app.ad.view.impl

import android.view.ViewGroup

object AdHolderFactory {
    fun create(group: ViewGroup): ViewGroupAdHolder {
        return ViewGroupAdHolder(group)
    }
}
