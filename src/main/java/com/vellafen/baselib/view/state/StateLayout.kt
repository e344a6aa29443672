package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

// A page's content with a loading and an error state in front of it; showing the loading state asks the retry
// listener to load, and tapping the error state shows the loading state again.
class StateLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var status = StateStatus.DEFAULT
        private set

    val contentView: View? get() = getChildAt(0)

    private val loadingView = ProgressBar(context)

    private val errorView = TextView(context).apply {
        gravity = Gravity.CENTER
        setOnClickListener { showLoading() }
    }

    private var retryListener: ((View, StateStatus) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        loadingView.visibility = GONE
        errorView.visibility = GONE
    }

    fun setRetryListener(listener: (View, StateStatus) -> Unit) {
        retryListener = listener
    }

    fun showLoading() {
        switchView(loadingView, StateStatus.LOADING)
        retryListener?.invoke(loadingView, status)
    }

    fun showError(message: String?) {
        errorView.text = message.orEmpty()
        switchView(errorView, StateStatus.ERROR)
    }

    fun switchView(view: View?, newStatus: StateStatus?) {
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) == view) VISIBLE else GONE
        status = newStatus ?: StateStatus.DEFAULT
    }
}
