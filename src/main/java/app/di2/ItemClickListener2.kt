/*
 * Callback that receives a clicked feed item and its optional view.
 */
package app.di2

import android.view.View

fun interface ItemClickListener2 {
    fun onClick(item: FeedItem, view: View?)
}
