/*
 * A grid of withdraw slots with a guide-finger animation on top. On creation the view fills the
 * grid with one state per slot, using the WATCH limit and gold count from BalanceManager, and
 * passes them to setData. setData swaps in the list, refreshes the adapter and calls
 * showFingerAtSelected. That method waits for the next layout, then anchors the finger on the
 * first selected slot. showFinger keeps one finger at a time by removing the old view before
 * adding a new one, and taps on the title are forwarded to the listener.
 */
package com.mc.cpyr.running.common.widgets.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.withdraw.ui.DefaultStateFactory
import app.balance.BalanceManager
import com.mc.cpyr.running.common.bank.GoldType
import app.ui.binding3.ListBindingBase
import common.utils.DensityUtils
import app.withdraw.ui.WithdrawAdapter
import app.withdraw.ui.WithdrawItemClickListener
import app.withdraw.ui.WithdrawState
import net.kandroidrz.pfpctseasy.hb.R

class CommonWithdrawView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Inflated and attached to this layout; it is declared above init, so it is ready when init
     * runs.
     */
    private val binding: ListBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fej, this, true)

    internal val adapter: WithdrawAdapter = WithdrawAdapter()

    internal var items: MutableList<WithdrawState> = ArrayList()

    /**
     * The factory is only built on the first showFinger call.
     */
    private val fingerLazy = lazy { DefaultStateFactory() }
    private val finger
        get() = fingerLazy.value

    internal var listener: WithdrawListener? = null

    /**
     * Holds the finger view now attached to rootLayout, or null when none is shown.
     */
    private var fingerView : View? = null

    init {
        // If the WATCH limit is null, the grid falls back to 5 columns; a limit balance of 3 gives
        // three columns.
        var columnCount = BalanceManager.getLimit(GoldType.WATCH)?.balance ?: 5
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = GridLayoutManager(context, columnCount)
        adapter.setOnItemChildClickListener(WithdrawItemClickListener(this))

        var valueCount = BalanceManager.getLimit(GoldType.WATCH)?.balance ?: 5
        val currentGoldCount = BalanceManager.getValue(GoldType.WATCH) ?: 0

        if (items.isNotEmpty()) {
            items.clear()
        }
        // Items from the current gold count onwards are still open
        for (index in 0 until  valueCount) {
            // With five slots and a gold count of 2, slots 0 and 1 get false and slots 2 to 4 get
            // true.
            items.add(WithdrawState(index >= currentGoldCount))
        }
        setData(items)

        // Once the WATCH balance is enough, the title text is replaced.
        if (BalanceManager.hasEnough(GoldType.WATCH)) {
            fingerView?.let { binding.rootLayout.removeView(it) }
            binding.titleText.text = e.h.b.a.a.a.a(byteArrayOf(), 76)
        }

        binding.titleText.setOnClickListener {
            listener?.onAction()
        }
    }

    fun setData(data: MutableList<WithdrawState>) {
        // Keeps a reference to the caller's list, which is the same list given to the adapter.
        items = data
        adapter.setList(data)
        showFingerAtSelected()
    }

    fun setListener(listener: WithdrawListener) {
        this.listener = listener
    }

    // Points the guide finger at the first selected item once the list is laid out,
    // or at the title button when no item is selected and a finger is shown
    fun showFingerAtSelected() {
        val index = items.indexOfFirst { it.selected }

        if (index != -1) {
            // View holders exist only after layout, so the finger waits for the next layout
            // change. The listener then removes itself so it runs once per call.
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    val pos = (adapter.recyclerViewOrNull?.findViewHolderForLayoutPosition(index) as BaseViewHolder?)?.getViewOrNull<View>(R.id.ljq)
                    // If the slot's view holder is not laid out, for example when it is off
                    // screen, no finger is shown.
                    if(null != pos){
                        showFinger(pos)
                    }
                }
            })
        }else{
            // Acts only when a finger already exists, moving it onto the title.
            fingerView?.let {
                binding.rootLayout.removeView(it)
                showFinger(binding.titleText)
            }
        }
    }

    fun showFinger(view: View) {
        finger.imageFolder = e.h.b.a.a.a.a(byteArrayOf(), 219)
        finger.animationFile = e.h.b.a.a.a.a(byteArrayOf(), 47)

        // The finger is shifted 10dp left, and down by half the anchor's height, so a 48px anchor
        // gives an offset of 24.
        val offsetX = -DensityUtils.dp2px(context, 10)
        val offsetY = view.height / 2
        fingerView?.let { binding.rootLayout.removeView(it) }
        fingerView = finger.showLottie(binding.rootLayout, view, offsetX, offsetY)
    }

    /**
     * This class calls only onAction, from title taps.
     */
    interface WithdrawListener {
        fun onItemSelected(index: Int)
        fun onAction()
    }
}
