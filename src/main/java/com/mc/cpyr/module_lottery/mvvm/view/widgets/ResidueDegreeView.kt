/*
 * A compound view that inflates a layout holding a switch and a text view, then applies two styled
 * attributes to them: a count (default 50) and an on/off flag (default true). Each public setter
 * updates its backing field and the matching child view, and the switch listener is passed
 * straight to the switch.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import net.kandroidrz.pfpctseasy.hb.R.styleable as LotteryStyleable
import net.kandroidrz.pfpctseasy.hb.R

class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private var autoNum = 50
    private var autoLottery = true
    private val autoSwitch:  SwitchCompat
    private val numberText:  AppCompatTextView

    init {
        val view = inflate(context, R.layout.w5r, this)
        val typedArray = context.obtainStyledAttributes(attrs, LotteryStyleable.ResidueDegreeView)
        // Attribute index 0 is the count and index 1 the flag, read in the order of the styleable
        // array; the defaults apply when the attribute is absent from XML.
        autoNum = typedArray.getInt(0,50)
        autoLottery = typedArray.getBoolean(1,true)
        typedArray.recycle()
        // The !! makes construction fail at once if the inflated layout lacks either id.
        autoSwitch = view.findViewById<SwitchCompat>(R.id.na2)!!
        numberText = view.findViewById<AppCompatTextView>(R.id.cyi)!!
        // The setters run only after both children are found, because they write to them.
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    fun setAutoLottery(isChecked :Boolean){
        autoLottery  = isChecked
        autoSwitch.isChecked = isChecked
    }

    fun setAutoNum(number :Int){
        autoNum = number
        // A negative count is still stored but leaves the text showing its previous value.
        if(autoNum >= 0) {
            numberText.text = e.h.b.a.a.a.a(byteArrayOf(),172) + number
        }
    }

    /**
     * Later calls to setAutoLottery also reach this listener, since setting isChecked on a
     * CompoundButton notifies it when the state changes.
     */
    fun setSwitchListener( listener: CompoundButton.OnCheckedChangeListener){
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
