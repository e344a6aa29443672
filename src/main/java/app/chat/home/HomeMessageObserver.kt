/*
 * Handles each incoming message by turning it into a chat item and appending it to the adapter.
 * Before the insert, it records whether the user is at the bottom of the list. That flag decides
 * whether the new-message tip is shown and whether the list stays pinned to the end. In STARTED
 * state it launches a progress collection and skips the view model's handleMessage. A NEW_PACKET
 * message also schedules a guide once the list is laid out, plus a delayed smooth scroll.
 */
package app.chat.home

import androidx.core.view.ViewCompat
import com.mc.cpyr.guide.Guide
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CommonUtils2 as AppUtils
import app.view.binding.StateFactory
import app.message.data.MessageEntity
import app.log.Logger
import app.strings.StringCipher
import app.text.CipherAppender
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class HomeMessageObserver(private val fragment: HomeFragment) : Observer<MessageEntity> {
    override fun onChanged(it: MessageEntity) {
        if (AppUtils.isLoggable(1)) {
            Logger.tag(StringCipher.decode(byteArrayOf(), 124) + HomeFragment::class.java.simpleName)
                .d(
                    CipherAppender.appendDecoded(
                        byteArrayOf(), 204,
                        StringBuilder()
                            .append(StringCipher.decode(byteArrayOf(), 164))
                            .append(fragment.lifecycle.currentState)
                    )
                )
        }
        // isRestart is true only when the lifecycle is exactly STARTED, and it suppresses
        // handleMessage below.
        val isRestart =
            if (fragment.lifecycle.currentState == Lifecycle.State.STARTED) {
                fragment.lifecycleScope.launch {
                    ProgressCollectCoroutine(fragment).run()
                }
                true
            } else {
                false
            }
        // This is checked before the new item is added. With 10 items, it is true only if position
        // 9 is the last visible one and the fragment is not opening.
        val lastItem =
            (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == fragment.adapter.data.size - 1 && !fragment.isOpening
        val viewModel = fragment.viewModel
        val adapter = fragment.adapter

        // DEFAULT messages use createDefaultItem, and every other type uses createItem.
        val chatItem = if (MsgType.DEFAULT.type == it.type) {
            StateFactory.createDefaultItem(it)
        } else {
            StateFactory.createItem(it)
        }

        if (!isRestart) {
            viewModel.handleMessage(chatItem, false)
        }

        if (lastItem) viewModel.showNewMessageTip.set(false)
        else viewModel.showNewMessageTip.set(true)

        adapter.data.add(chatItem)
        adapter.notifyItemInserted(adapter.data.size - 1)
        // For the first item, a full refresh follows the single insert notification.
        if (adapter.data.size == 1) {
            adapter.notifyDataSetChanged()
        }
        if (lastItem) fragment.binding.recyclerView.apply {
            // stackFromEnd is turned on only if the list can scroll and the newest item is not
            // fully visible.
            if (canScrollVertically(1) || canScrollVertically(-1)) {
                layoutManager.apply {
                    val manager = this as LinearLayoutManager
                    val last = manager.findLastCompletelyVisibleItemPosition()
                    if (last < fragment.adapter.data.size - 1) {
                        if (!manager.stackFromEnd) {
                            manager.stackFromEnd = true
                            fragment.binding.recyclerView.layoutManager = manager
                        }
                    }
                }
            }
            // The hide task gets a fresh empty Ref and runs after 200 ms, whether or not the list
            // can scroll.
            postDelayed(HideGuideTask(fragment, Ref.ObjectRef()), 200L)
        }
        if (AppUtils.isLoggable(1)) {
            Logger.tag(StringCipher.decode(byteArrayOf(), 163) + HomeFragment::class.java.simpleName)
                .d(StringCipher.decode(byteArrayOf(), 108) + it.type)
        }
        if (it.type == MsgType.NEW_PACKET.type) {
            // slot shared by the guide callbacks below
            val task = Ref.ObjectRef<Guide>()
            task.element = null
            val recyclerView = fragment.binding.recyclerView
            // The guide is posted at once when the list is laid out with no layout pending.
            // Otherwise it waits for the next layout change.
            if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
                AppUtils.getHandler(fragment).post(ShowGuideTask(fragment, task))
            } else {
                recyclerView.addOnLayoutChangeListener(GuideLayoutListener(fragment, task))
            }
            // The smooth scroll runs 5000 ms later, whichever guide path was taken.
            fragment.binding.recyclerView.postDelayed(SmoothScrollTask(fragment, recyclerView), 5000L)
        }
    }
}
