/*
 * Binds each turntable slot to a row. The label is the index, a separator and weight/amount, with
 * the tail coloured by whether weight equals amount. The button iws is enabled only for a selected
 * slot. Otherwise its background and text show whether the slot is full, and the button is
 * disabled. The row image depends on whether index is 1, and a second label shows the amount
 * between two fixed texts.
 */
package app.turntable.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import lottery.turntable.state.TurntableState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.kandroidrz.pfpctseasy.hb.R

class TaskAdapter(data: MutableList<TurntableState.Slot>) :
    BaseQuickAdapter<TurntableState.Slot, BaseViewHolder>(R.layout.qom, data) {

    init {
        // Registers iws for child clicks, so taps reach the adapter's child-click listener rather
        // than the item click.
        addChildClickViewIds(R.id.iws)
    }

    override fun convert(holder: BaseViewHolder, slot: TurntableState.Slot) {
        val weight = slot.weight
        val amount = slot.amount

        // For example, index 5, weight 3 and amount 10 give "5", the separator, then "3/10".
        val text = "${slot.index}${e.h.b.a.a.a.a(byteArrayOf(), 182)}${weight}/${amount}"
        val spannable: Spannable = SpannableString(text)

        if (weight == amount) {
            // The span starts one character after the first match. If the text is absent, indexOf
            // gives -1 and the span covers the whole label.
            val start = text.indexOf(e.h.b.a.a.a.a(byteArrayOf(), 129), 0)
            val color =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.wyj))
            // A weight equal to the amount gets colour wyj, and any other gets tfn.
            spannable.setSpan(
                color,
                start + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val start = text.indexOf(e.h.b.a.a.a.a(byteArrayOf(), 191), 0)
            val color =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.tfn))
            spannable.setSpan(
                color,
                start + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        holder.setText(R.id.i79, spannable)

        // Selection takes precedence over fullness: a selected slot stays enabled with background
        // h1p even when weight equals amount.
        if (slot.selected) {
            holder.setBackgroundResource(
                    R.id.iws,
                    R.drawable.h1p
                )
                .setText(R.id.iws, e.h.b.a.a.a.a(byteArrayOf(), 101))
                .setEnabled(R.id.iws, true)
        } else {
            // A full slot that is not selected shows background o_6. An unfinished one keeps h1p,
            // but both are disabled.
            if (weight == amount) {
                holder.setBackgroundResource(
                        R.id.iws,
                        R.drawable.o_6
                    )
                    .setText(R.id.iws, e.h.b.a.a.a.a(byteArrayOf(), 74))
                    .setEnabled(R.id.iws, false)
            } else {
                holder.setBackgroundResource(
                        R.id.iws,
                        R.drawable.h1p
                    )
                    .setText(R.id.iws, r.a.a.a.b.j.a.V(byteArrayOf(), 210))
                    .setEnabled(R.id.iws, false)
            }
        }

        if (slot.index == 1) {
            holder.setImageResource(R.id.sct, R.drawable.jab)
        } else {
            holder.setImageResource(R.id.sct, R.drawable.ns3)
        }

        holder.setText(R.id.w4_, r.a.a.a.b.j.a.V(byteArrayOf(), 174) + slot.amount + r.a.a.a.b.j.a.V(byteArrayOf(), 6))
    }

}
