/*
 * Shows Hint items in a RecyclerView, each row with an icon and a text view whose visibility,
 * image and text depend on the hint's text, flag and note. Rows have no click handling. Binding
 * only decides what is shown and writes the row's index into the hint's value.
 */
package app.phrase.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.game.session.Hint
import net.kandroidrz.pfpctseasy.hb.R

class PhraseListAdapter(var items: List<Hint?>?) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val item: Hint? = if (items != null) items!![position] else null
        // For a null entry only the icon is shown, and it keeps whatever image the recycled view
        // last held, because none is set here.
        if (item == null) {
            viewHolder.iconView.visibility = View.VISIBLE
            viewHolder.textView.visibility = View.GONE
        } else {
            item.value = position
            // When the text is null or empty, both views are hidden, whatever flag and note say.
            if (TextUtils.isEmpty(item.text)) {
                viewHolder.iconView.visibility = View.GONE
                viewHolder.textView.visibility = View.GONE
            } else {
                viewHolder.iconView.visibility = View.VISIBLE

                // A flagged hint shows the st4 icon with its note instead of its text, and the
                // text view is hidden when the note is empty.
                if (item.flag) {
                    viewHolder.iconView.setImageResource(R.mipmap.st4)
                    if (!TextUtils.isEmpty(item.note)) {
                        viewHolder.textView.visibility = View.VISIBLE
                        viewHolder.textView.text = item.note
                    } else {
                        viewHolder.textView.visibility = View.GONE
                    }
                } else {
                    // An unflagged hint with non-empty text shows that text next to the wg0 icon.
                    viewHolder.textView.visibility = View.VISIBLE
                    viewHolder.textView.text = item.text
                    viewHolder.iconView.setImageResource(R.mipmap.wg0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.rr7, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * This holder is a plain nested class because it needs no adapter state; it only finds its two
     * views once, when it is created.
     */
    class ItemViewHolder(itemView: View) : ViewHolder(itemView) {

        val iconView: AppCompatImageView = itemView.requireViewById(R.id.n2l)
        val textView: AppCompatTextView = itemView.requireViewById(R.id.g49)

    }

}
