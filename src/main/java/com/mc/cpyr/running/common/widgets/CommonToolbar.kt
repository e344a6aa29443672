/*
 * Builds a toolbar from a data-binding layout and uses two styled attributes to decide whether the
 * name text and the wallet view show and what background the root layout gets. Taps on either view
 * go to listener objects that are given this toolbar, and setWalletBalance passes a gold amount to
 * the wallet view.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding3.WalletBindingBase
import app.ui.listeners.ToolbarLeftClickListener
import app.ui.listeners.ToolbarRightClickListener
import net.kandroidrz.pfpctseasy.hb.R

class CommonToolbar(context: Context, set: AttributeSet?) : ConstraintLayout(context, set, 0) {

    private lateinit var binding: WalletBindingBase
    private var mode = 0
    private lateinit var backgroundDrawable: Drawable

    /**
     * Lateinit with no assignment here, so reading it before a caller sets it throws.
     */
    lateinit var toolbarListener: ToolbarListener


    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.eqp, this, true)

        val t = context.obtainStyledAttributes(set, R.styleable.CommonToolbar)
        backgroundDrawable = t.getDrawable(0) ?: ColorDrawable(Color.WHITE)
        // Any mode other than 0 and 2, such as 1, keeps both the wallet and the name text visible.
        mode = t.getInt(1, 0)

        // mode 0 hides the wallet, mode 2 hides the name view
        binding.walletView.visibility = if(mode != 0){
            View.VISIBLE
        } else{
            View.GONE
        }

        binding.nameText.visibility = if(mode != 2){
            View.VISIBLE
        } else{
            View.GONE
        }

        binding.rootLayout.background = backgroundDrawable
        // After recycling, the TypedArray must not be read again, so every attribute is read above
        // this call.
        t.recycle()

        binding.nameText.setOnClickListener(ToolbarLeftClickListener (this@CommonToolbar))
        binding.walletView.setOnClickListener(ToolbarRightClickListener (this@CommonToolbar))
    }

    fun getWalletView() =  binding.walletView

    fun setWalletBalance(balance: Int){
        binding.walletView.setUserGold(balance)
    }

    interface ToolbarListener {

        fun onBackClick()

        fun onWalletClick()
    }
}
