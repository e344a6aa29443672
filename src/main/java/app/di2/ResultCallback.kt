/*
 * Callback that receives a possibly null FeedFragment when a selection is made.
 */
package app.di2

interface ResultCallback {
    fun onSelected(fragment: FeedFragment?)
}
