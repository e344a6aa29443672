/*
 * Shows the chat conversation list as a screen with a RecyclerView, a loading/retry state layout,
 * an animated counter badge and an entry button that opens another route through ARouter.
 * `observeViewModel` wires the list to the adapter and reacts to `Counter.count` and to the view
 * model's scroll event. Red packet messages are opened in two ways: through `showRedPacketDialog`,
 * whose result code 1 schedules an `AwardAdRunnable`, or through the EventBus event
 * `openRedPacketEvent`, which hands the first message item to a message bus and navigates away. In
 * both paths an item counts as opened once its read state is `MsgReadState.CLICK`.
 */
package com.mc.cpyr.chat.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.chat.work.IMWork
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.rgp.model.utils.ValueAnimManager
import app.base.mvvm.BaseDialogFragment
import app.helper.RouteNavigator as Router
import app.core.Dispatcher
import app.tabs.TabUtils
import lib.base.android.app.arch.bus.EventBus as MessageBus
import app.feature.main.chat.databinding.HomeBinding
import app.model5.MessageInfo
import app.chat.home.AwardAdRunnable
import app.chat.home.ChatAdapter
import app.chat.home.ChatItemClickListener
import app.chat.home.HomeScrollListener
import app.chat.home.HomeLoadCoroutine
import app.view.binding.KeyValueItem
import app.view.binding.MessageItem
import app.feature.main.chat.viewmodel.HomeViewModel
import home.viewmodel.ViewModelFactory
import app.counter.Counter
import app.system.ui.StatusBarUtils
import app.text.codec.string.decode.ByteStringDecoder
import guard.text.codec.core.string.decode.TextDecoder
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/chat/fragment/conversationList")
class HomeFragment : BaseDialogFragment<HomeBinding, HomeViewModel>() {

    var animScale = 0.432f

    /**
     * Created on first access; the fragment holds this instance but does not call it here.
     */
    val imWork: IMWork by lazy { IMWork() }
    /**
     * Built on first use with a child click listener on one item view id, so taps on that view go
     * to `ChatItemClickListener`, which gets this fragment.
     */
    val adapter: ChatAdapter by lazy {
        ChatAdapter().apply {
            addChildClickViewIds(net.kandroidrz.pfpctseasy.hb.R.id.rs8)
            setOnItemChildClickListener(ChatItemClickListener(this@HomeFragment))
        }
    }
    private val valueAnim: ValueAnimManager by lazy { ValueAnimManager(this) }
    /**
     * Set to false by `openFirstRedPacket` right after the dialog is shown.
     */
    var isOpening = false

    /**
     * Stays unset until assigned elsewhere; `onResume` checks `isInitialized` before reading it,
     * so a resume before assignment skips the conversation load.
     */
    lateinit var conversationId: String
    var loaded = false

    override fun getLayoutId() = net.kandroidrz.pfpctseasy.hb.R.layout.ict
    /**
     * Scoped to the activity, so every call with the same activity returns the same
     * `HomeViewModel`.
     */
    override fun createViewModel() =
        ViewModelProvider(requireActivity(), ViewModelFactory())[HomeViewModel::class.java]

    override fun initViews() {
        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 131))

        binding.entryButton.setOnClickListener {
            Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 18))
            val activity = requireActivity()
            val value = ByteStringDecoder.decode(byteArrayOf(), 201)
            ARouter.getInstance()
                .build(TextDecoder.decode(byteArrayOf(), 175))
                .withString(ByteStringDecoder.decode(byteArrayOf(), 241), value)
                .navigation(activity)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Because the model is activity-scoped, the binding gets the same instance that
        // `viewModel` refers to.
        binding.viewModel = createViewModel()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HomeFragment.adapter
            itemAnimator = DefaultItemAnimator()
            viewModel.loading.set(true)

            addOnScrollListener(HomeScrollListener(this@HomeFragment))
        }
        // Each count update refreshes the text and decides whether the animation view shows.
        Counter.count.observe(this) { value ->
            binding.countText.text = value.toString()

            // The animation is only shown once the count reaches 3000
            val count = Counter.count.value
            // A null count hides the view. For example, 2999 gives GONE, while 3000 and above give
            // VISIBLE.
            binding.animView.run {
                visibility = if (count != null) {
                    if (count >= 3000) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    View.GONE
                }
                if (visibility == View.VISIBLE) {
                    // The `isAnimating` check keeps a running animation from restarting on every
                    // count update.
                    if (!isAnimating) playAnimation()
                } else {
                    cancelAnimation()
                }
            }
        }
        (viewModel.scrollEvent as MutableLiveData<Boolean>).observe(this) {
            if (it) {
                binding.recyclerView.smoothScrollToPosition(adapter.data.size - 1)
            }
        }
        // Retry starts a new `HomeLoadCoroutine` in the fragment's lifecycle scope, so the
        // coroutine ends when the fragment is destroyed.
        binding.stateLayout.setRetryListener { _, _ ->
            lifecycleScope.launch { HomeLoadCoroutine(this@HomeFragment).run() }
        }
        binding.stateLayout.showLoading()
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Both the conversation reload and the tab broadcast run only after `conversationId` has
        // been set.
        if (::conversationId.isInitialized) {
            viewModel.run {
                val id = conversationId
                scope.launch { loadConversation(id) }
            }
            TabUtils.instance.sendTabBroadcast(
                requireContext(),
                900,
                0
            )
        }
        // Runs on every resume, so the light status bar comes back after another screen changes
        // it.
        StatusBarUtils.setLightStatusBarCompat(requireActivity(), true)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun openFirstRedPacket() {
        // Takes the adapter's first item as a `MessageItem` and passes `isGetRedPacket` as true.
        showRedPacketDialog(adapter.data[0] as MessageItem, 0, true)
        isOpening = false
    }

    fun showRedPacketDialog(openItem: MessageItem, index: Int, isGetRedPacket: Boolean) {
        // An item already marked as clicked is not reopened.
        if (openItem.readState.get() == MsgReadState.CLICK.state) return
        if (openItem.type == MsgType.NEW_PACKET.type) {
            Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 210))
        } else {
            Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 116))
        }
        val dialog = OpenRedPacketDialogFragment(isGetRedPacket)
        dialog.redPacketInfo = openItem
        // Only result code 1 is handled. After logging by message type, the award runnable is
        // posted to the list with a 200 ms delay.
        dialog.onResultListener = { code: Int ->
            if (code == 1) {
                if (openItem.type == MsgType.NEW_PACKET.type) {
                    Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 178))
                } else {
                    Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 15))
                }
                binding.recyclerView.postDelayed(AwardAdRunnable(this@HomeFragment, openItem), 200L)
            }
        }
        dialog.showForResult(childFragmentManager, TextDecoder.decode(byteArrayOf(), 101))
    }

    /**
     * 拆红包
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openRedPacketEvent(messageInfo: MessageInfo) {
        // Finds the first message item in the list, whatever its type or read state.
        val index = adapter.data.indexOfFirst { it is MessageItem }
        val openItem = adapter.data[index] as MessageItem
        // Lazily create the shared bus instance
        if (MessageBus.instance == null) {
            MessageBus.instance = MessageBus(null)
        }
        // After the null check above, this non-null assertion cannot fail on the current thread.
        val bus = MessageBus.instance!!
        // Both items are posted to the bus before navigation, so the next screen can read them.
        bus.post(TextDecoder.decode(byteArrayOf(), 238), openItem)
        val key = ByteStringDecoder.decode(byteArrayOf(), 170)
        bus.post(key, KeyValueItem(messageInfo.key, messageInfo.value, messageInfo.extra))
        Router.navigate(requireContext(), ByteStringDecoder.decode(byteArrayOf(), 25))
        // The view model is told about the message before the local read state changes to `CLICK`.
        viewModel.updateMessage(openItem, true)
        openItem.readState.set(MsgReadState.CLICK.state)
        // Writes the item back into its slot and notifies that single position, so only that row
        // is rebound.
        if (index < adapter.data.size) {
            adapter.data[index] = openItem
            adapter.notifyItemChanged(index)
        }
    }

    fun onEmpty() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }
}
