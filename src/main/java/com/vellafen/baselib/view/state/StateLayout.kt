package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Wraps a page's content and shows it, a loading state or an error text in its place. showLoading runs the retry
 * listener, which loads the content; a tap on the error text loads it again.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var status = StateStatus.DEFAULT
        private set

    private var retryListener: ((View, StateStatus) -> Unit)? = null

    private val stateText = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = GONE
        setOnClickListener { if (status == StateStatus.ERROR) showLoading() }
    }

    val contentView: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== stateText }

    fun setRetryListener(listener: (View, StateStatus) -> Unit) {
        retryListener = listener
    }

    fun showLoading() {
        show(StateStatus.LOADING, "")
        retryListener?.invoke(this, status)
    }

    fun showError(message: String?) = show(StateStatus.ERROR, message.orEmpty())

    fun switchView(view: View?, message: String?) {
        status = StateStatus.DEFAULT
        stateText.visibility = GONE
        view?.visibility = VISIBLE
    }

    private fun show(state: StateStatus, text: String) {
        status = state
        if (stateText.parent == null) addView(stateText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        contentView?.visibility = GONE
        stateText.text = text
        stateText.visibility = VISIBLE
    }
}
