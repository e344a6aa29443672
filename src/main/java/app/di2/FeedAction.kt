package app.di2

import android.widget.ImageView

interface FeedAction {
    fun bindView(view: ImageView)
}
