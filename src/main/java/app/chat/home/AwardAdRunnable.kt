package app.chat.home

import app.util4.RouterNavigator
import app.view.binding.MessageItem
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import core.text.crypt.codec.bytes.ByteStringDecoder
import lib.base.android.app.arch.bus.EventBus

/**
 * Runs once a red packet is taken in its dialog: marks it opened (in the list and in the chat database, so that it
 * does not open again), hands it to the award page on the bus under the key that the page reads, and opens the page.
 */
class AwardAdRunnable(private val fragment: HomeFragment, private val item: MessageItem) : Runnable {
    override fun run() {
        item.readState.set(MsgReadState.CLICK.state)
        fragment.viewModel.updateMessage(item, true)
        fragment.adapter.notifyItemChanged(fragment.adapter.data.indexOf(item))
        EventBus.getInstance().post(ByteStringDecoder.decode(byteArrayOf(), 119), item)
        RouterNavigator.navigateTo(fragment.requireContext(), "/chat/fragment/chatAward")
    }
}
