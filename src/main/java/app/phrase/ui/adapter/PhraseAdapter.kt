/*
 * Shows Choice items in a RecyclerView, each row with a label and an icon that marks whether that
 * choice is selected. Binding writes the row's index into the item's count, so each item carries
 * the position it was last bound at. Taps pass through an Rx click stream throttled per view
 * holder. onClick then reads the item at the holder's layout position and hands the view, position
 * and item to the optional listener.
 */
package app.phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.game.session.Choice
import com.jakewharton.rxbinding4.view.clicks
import net.kandroidrz.pfpctseasy.hb.R
import java.util.concurrent.TimeUnit

class PhraseAdapter(var items: List<Choice?>?) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * If this is null, taps are dropped without error.
     */
    var listener: OnPhraseClickListener? = null

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as PhraseViewHolder
        val item: Choice? = if (items != null) items!![position] else null
        item?.count = position
        viewHolder.textView.setText(if (item != null) item.label else null)

        // A null item gets a null label and the unselected icon.
        if (item != null && item.selected) {
            viewHolder.iconView.setImageResource(R.mipmap.bpj)
        } else {
            viewHolder.iconView.setImageResource(R.mipmap.vog)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.tjs, parent, false)
        return PhraseViewHolder(view)
    }

    inner class PhraseViewHolder(itemView: View) : ViewHolder(itemView),
        View.OnClickListener {
        var iconView: AppCompatImageView
        var textView: AppCompatTextView

        init {
            iconView = itemView.requireViewById(R.id.he_)
            textView = itemView.requireViewById(R.id.y4m)
            // Clicks within 500 ms of the last handled one are ignored
            itemView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { onClick(itemView) }
        }

        /**
         * This is called only from the throttled subscription in init. It reads items when the tap
         * happens, so if the list was replaced after binding, the listener gets the new list's
         * item at that position. It gets null when items is null.
         */
        override fun onClick(view: View?) {
            if (listener != null) {
                val position = layoutPosition
                val item: Choice? = if (items != null) items!![position] else null
                listener!!.onPhraseClick(view, position, item)
            }
        }
    }

    interface OnPhraseClickListener {
        fun onPhraseClick(v: View?, position: Int, textItem: Choice?)
    }
}
