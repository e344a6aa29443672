/*
 * Holds the display state of one message row; clicked mirrors whether readState equals the click
 * state, seeded at construction and then kept current by a ReadStateListener.
 */
package app.view.binding

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.message.chat.ChatItem
import app.util.decode.TextDecoder
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import net.kandroidrz.pfpctseasy.hb.R

data class MessageItem(
    var sender: String = "",
    var text: String = TextDecoder.decode(ByteArray(0), 151),
    var date: String = "",
    var subtitle: String = "",
    var readState: ObservableInt = ObservableInt(0),
    var label: ObservableField<String?> = ObservableField(TextDecoder.decode(ByteArray(0), 129)),
    var unreadCount: Int = 0,
    var type: String = MsgType.DEFAULT.type,
    var iconRes: Int = R.drawable.ct2
) : ChatItem, java.io.Serializable {
    var remark = ObservableField("")
    var hint = ObservableField("")
    var normalIconRes = R.drawable.mk4
    var selectedIconRes = R.drawable.tv5
    var disabledIconRes = R.drawable.tuh
    var errorIconRes = R.drawable.pl6
    /**
     * Seeds the flag from the starting read state; otherwise it would stay false until readState
     * first changes.
     */
    var clicked = ObservableBoolean(readState.get() == MsgReadState.CLICK.state)
    override val layoutRes = R.layout.l1b

    init {
        // Runs after the property initializers, so clicked already exists when the listener fires.
        readState.addOnPropertyChangedCallback(ReadStateListener(this))
    }
}
