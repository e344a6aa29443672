/*
 * Holds the display state of one list row; badge and remark are observables that bound views
 * follow, while the other fields are plain values.
 */
package app.view.binding

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.message.chat.ChatItem
import net.kandroidrz.pfpctseasy.hb.R

data class ItemState(
    var title: String = "",
    var subtitle: String = "",
    var footer: String = "",
    var badge: ObservableInt = ObservableInt(0),
    var count: Int = 0,
    var iconRes: Int = R.drawable.ct2
) : ChatItem {
    var remark = ObservableField("")
    /**
     * Names the row layout required by ChatItem.
     */
    override val layoutRes = R.layout.et
}
