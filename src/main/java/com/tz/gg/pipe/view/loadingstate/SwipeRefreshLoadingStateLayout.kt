/*
 * A SwipeRefreshLayout that also holds an "empty" view and an "error" view, inflated from styled
 * attributes in init. It sizes and places these views itself. Clicking either view reports a
 * reload request through onReloadingListener. Each change to the refreshing state, except during
 * state restore, calls refreshStateViews. The layout-params overrides make sure every child
 * carries this class's margin-aware LayoutParams, which onLayout relies on when it casts.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.android.ext.util.CommonUtils2
import base.app.shared.pipe.AppSettings
import feature.loading.state.OnReloadingListener
import net.kandroidrz.pfpctseasy.hb.R

open class SwipeRefreshLoadingStateLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    var emptyView: StateViews
    var errorView: StateViews
    /**
     * True only while onRestoreInstanceState runs, so setRefreshing calls made during restore skip
     * refreshStateViews.
     */
    private var restoring = false
    var onReloadingListener: OnReloadingListener? = null

    private val reloadClickListener: View.OnClickListener

    init {
        // Read with R.attr.pmg as the default style. By the reads below, indexes 0 to 2 are the
        // empty icon, layout and text, and 3 to 5 are the error icon, layout and text.
        val typedArray = context.obtainStyledAttributes(attrs, AppSettings.stateLayoutAttrs,
            R.attr.pmg, 0)

        // Both layouts fall back to R.layout.xii, yet each inflation gives its own view, so
        // identity checks can still tell them apart.
        val emptyLayoutRid = typedArray.getResourceId(1, R.layout.xii)
        val errorLayoutRid = typedArray.getResourceId(4, R.layout.xii)

        // inflate state view
        val inflater: LayoutInflater = LayoutInflater.from(context)
        emptyView = StateViews(inflater.inflate(emptyLayoutRid, this, false))
        errorView = StateViews(inflater.inflate(errorLayoutRid, this, false))
        // One listener serves both views and picks the callback by view identity; with no listener
        // set, a click does nothing.
        reloadClickListener = View.OnClickListener { view: View ->
            when (view) {
                emptyView.rootView -> {
                    onReloadingListener?.onReloadEmpty()
                }
                errorView.rootView -> {
                    onReloadingListener?.onReloadError()
                }
            }
        }
        emptyView.rootView.setOnClickListener(reloadClickListener)
        errorView.rootView.setOnClickListener(reloadClickListener)

        val emptyIcon = typedArray.getResourceId(0, 0)
        // 0 means the attribute is unset, and then the icon from the inflated layout stays.
        if (emptyIcon != 0) {
            emptyView.iconView?.setImageResource(emptyIcon)
        }

        val emptyText = typedArray.getText(2)
        if (!emptyText.isNullOrEmpty()) emptyView.titleView?.text = emptyText

        val errorIcon = typedArray.getResourceId(3, 0)
        if (errorIcon != 0) {
            errorView.iconView?.setImageResource(errorIcon)
        }

        val errorText = typedArray.getText(5)
        if (!errorText.isNullOrEmpty()) errorView.titleView?.text = errorText

        // Recycled only after every attribute has been read.
        typedArray.recycle()
        // Turns off state saving for this view and for saving driven by its parent.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        refreshStateViews()
    }

    fun refreshStateViews() {
        CommonUtils2.updateVisibility(emptyView.rootView)
        CommonUtils2.updateVisibility(errorView.rootView)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // The cast in onLayout depends on this check, since any other params are converted through
        // generateLayoutParams(p) when a child is added.
        return p != null && p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) {
            LayoutParams(p)
        } else {
            return p
        }
    }

    /**
     * Runs after the base layout, so it moves only the two state views: each is centered
     * horizontally and placed at the top. With a width of 1080 and a child of 600, deltaX is 240;
     * a child at least as wide as the layout gets 0.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = measuredWidth
        val height = measuredHeight

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val deltaX: Int
            if (child == emptyView.rootView || child == errorView.rootView) {
                val params = child.layoutParams as LayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                if (width - childWidth > 0) {
                    deltaX = (width - childWidth) / 2
                } else {
                    deltaX = 0
                }
                val childLeft = params.leftMargin + deltaX
                val childTop = params.topMargin + paddingTop
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base measure comes first, so the state views are then measured again against the
        // padded size. For example, a width of 1080 with 16px side padding gives 1048, which is
        // EXACTLY for MATCH_PARENT and AT_MOST otherwise.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child == emptyView.rootView || child == errorView.rootView) {
                val params = child.layoutParams
                // match_parent children get an exact size, all others at most the free space
                val widthMode =
                    if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                val heightMode =
                    if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                val childWidthSpec =
                    MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, widthMode)
                val childHeightSpec =
                    MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, heightMode)
                child.measure(childWidthSpec, childHeightSpec)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoring = true
        // The refreshing value is captured before super restores state and written back
        // afterwards, so restoring never changes it.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        restoring = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoring) {
            refreshStateViews()
        }
    }

    /**
     * text1 and icon are looked up in the inflated layout; either can be null, which the safe
     * calls in init allow for.
     */
    class StateViews(val rootView: View) {
        var titleView: TextView? = rootView.findViewById(android.R.id.text1)
        var iconView: ImageView? = rootView.findViewById(android.R.id.icon)
    }

    class LayoutParams : MarginLayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        }

        constructor(width: Int, height: Int) : super(width, height) {

        }

        constructor(source: ViewGroup.LayoutParams?) : super(source) {

        }
    }
}
