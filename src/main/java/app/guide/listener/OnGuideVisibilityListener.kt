package app.guide.listener

/** Told when a guide is shown and dismissed. */
interface OnGuideVisibilityListener {
    fun onShow()
    fun onDismiss()
}
