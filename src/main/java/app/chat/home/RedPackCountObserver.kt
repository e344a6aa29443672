/*
 * Shows the latest ItemKey on the fragment: its index between two fixed text pieces in countText,
 * and its label in labelText.
 */
package app.chat.home

import androidx.lifecycle.Observer
import app.model3.ItemKey
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackCountObserver(
    private val detailFragment: RedPackDetailFragment
) : Observer<ItemKey?> {
    override fun onChanged(value: ItemKey?) {
        // A null key makes StringBuilder append the text "null" for the index, and labelText is
        // then set to null.
        detailFragment.binding3.countText.text = StringBuilder()
            .append(e.h.b.a.a.a.a(byteArrayOf(), 111)).append(value?.index)
            .append(r.a.a.a.b.j.a.V(byteArrayOf(), 134)).toString()
        detailFragment.binding3.labelText.text = value?.label
    }
}
