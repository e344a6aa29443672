package androidx.appcompat.widget.refresh

// Told when a list has been scrolled to its end and its next page is wanted.
fun interface OnLoadListener {
    fun onLoad()
}
