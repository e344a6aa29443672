/*
 * Tab view with an icon, a label and a badge shown as a number or a dot. Setters always store
 * their value in fields but touch the layout only after it has been inflated on the first attach.
 * onAttachedToWindow then applies the TabStyle text settings and replays the stored state.
 */
package app.ui.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.badge.databinding.TabBadgeBinding
import app.ui.model2.TabStyle
import net.kandroidrz.pfpctseasy.hb.R

class TabBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, null, defStyleAttr), Badge {
    /**
     * Created on the first attach and kept after detach, so a reattached view reuses the same
     * inflated layout.
     */
    private lateinit var binding: TabBadgeBinding
    var mName: CharSequence = ""
    var mBadgeNumber: Int = 0
    var mResId: Int = 0
    var mBadgeShow: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hu7, this, true)
        }

        // TabStyle is read on each attach, so a style change reaches only views attached after it.
        if (TabStyle.textSize >= 0) {
            binding.label.setTextSize(TabStyle.textSize)
        }
        // A zero resource id means the label keeps its own color.
        if (TabStyle.textColor != 0) {
            val labelColors = ContextCompat.getColorStateList(context, TabStyle.textColor)
            binding.label.setTextColor(labelColors)
        }
        binding.label.typeface = Typeface.DEFAULT

        binding.icon.setImageResource(mResId)
        binding.label.text = mName

        binding.root.isSelected = isSelected

        // A positive count wins. For example, count 3 with the dot flag set shows "3", while count
        // 0 falls through to the dot flag.
        setBadge(mBadgeNumber)
        if (mBadgeNumber <= 0) setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(nu: Int) {
        mBadgeNumber = nu
        if (!::binding.isInitialized) {
            return
        }
        // The count and the dot exclude each other: this call always hides the dot, and
        // setBadge(Boolean) always hides the count, so the last call decides what shows.
        binding.badgeDot.visibility = View.GONE
        if (nu > 0) {
            binding.badgeCount.visibility = View.VISIBLE
            binding.badgeCount.text = nu.toString()
        } else {
            binding.badgeCount.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        if (!::binding.isInitialized) {
            return
        }
        binding.icon.setImageResource(resId)
    }

    fun setText(text: CharSequence) {
        mName = text
        if (!::binding.isInitialized) {
            return
        }
        binding.label.text = text
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!::binding.isInitialized) {
            return
        }

        binding.badgeCount.visibility = View.GONE
        if (show) {
            binding.badgeDot.visibility = View.VISIBLE
        } else {
            binding.badgeDot.visibility = View.GONE
        }
    }
}
