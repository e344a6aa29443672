package app.chat.home

import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.utils.AppUtils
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
        if (AppUtils.isLogEnabled(1)) {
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
        val isRestart =
            if (fragment.lifecycle.currentState == Lifecycle.State.STARTED) {
                fragment.lifecycleScope.launch {
                    ProgressCollectCoroutine(fragment).run()
                }
                true
            } else {
                false
            }
        val lastItem =
            (fragment.binding.contentRv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == fragment.adapter.items.size - 1 && !fragment.isOpening
        val viewModel = fragment.viewModel
        val adapter = fragment.adapter

        val chatItem = if (MsgType.DEFAULT.type == it.messageType) {
            StateFactory.createDefaultItem(it)
        } else {
            StateFactory.createItem(it)
        }

        if (!isRestart) {
            viewModel.handleMessage(chatItem, false)
        }

        if (lastItem) viewModel.showNewMessageTip.set(false)
        else viewModel.showNewMessageTip.set(true)

        adapter.items.add(chatItem)
        adapter.notifyItemInserted(adapter.items.size)
        if (adapter.items.size == 1) {
            adapter.notifyDataSetChanged()
        }
        if (lastItem) fragment.binding.contentRv.apply {
            if (canScrollVertically(1) || canScrollVertically(-1)) {
                layoutManager.apply {
                    val manager = this as LinearLayoutManager
                    val last = manager.findLastCompletelyVisibleItemPosition()
                    if (last < fragment.adapter.items.size - 1) {
                        if (!manager.stackFromEnd) {
                            manager.stackFromEnd = true
                            fragment.binding.contentRv.layoutManager = manager
                        }
                    }
                }
            }
            postDelayed(HideGuideTask(fragment, this), 200L)
        }
        if (AppUtils.isLogEnabled(1)) {
            Logger.tag(StringCipher.decode(byteArrayOf(), 163) + HomeFragment::class.java.simpleName)
                .d(StringCipher.decode(byteArrayOf(), 108) + it.messageType)
        }
        if (it.messageType == MsgType.NEW_PACKET.type) {
            // slot shared by the guide callbacks below
            val task = Ref.ObjectRef<Any?>()
            task.element = null
            val recyclerView = fragment.binding.contentRv
            if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
                AppUtils.lifecycleHandler(fragment).post(ShowGuideTask(fragment, task))
            } else {
                recyclerView.addOnLayoutChangeListener(GuideLayoutListener(fragment, task))
            }
            fragment.binding.contentRv.postDelayed(SmoothScrollTask(fragment, task), 5000L)
        }
    }
}
