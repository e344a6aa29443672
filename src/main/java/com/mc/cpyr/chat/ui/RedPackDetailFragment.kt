/*
 * Shows a full-screen red-packet detail dialog. It reads a MessageItem and a KeyValueItem from the
 * EventBus and fills the header from them. It then either lists fetched award entries or asks the
 * activity-scoped HomeViewModel to load a scene and shows a random luck percentage. createBinding
 * does all the wiring: it inflates the layout, attaches three click listeners, connects the award
 * list to the lazy adapter and registers three observers. A result Pair set from outside is sent
 * by dismissWithResult on close, and onDestroyView clears viewModel.result afterwards.
 */
package com.mc.cpyr.chat.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.data.MsgType

import app.overlay.LottieOverlay
import app.util.ScopeUtil
import app.diagnostics.DateFormatter
import core.chat.module.award.databinding.DrawItemModel
import app.view.binding.KeyValueItem
import app.view.binding.MessageItem
import app.view.binding.toMessageItem
import app.chat.home.PopularityHolderFactory
import app.chat.home.RedPackAnimObserver
import app.chat.home.RedPackCountObserver
import app.chat.home.RedPackDetailOpenClickListener
import app.chat.home.RedPackDetailSelectClickListener
import app.chat.home.RedPackDetailShowClickListener
import app.chat.home.RedPackInfoObserver
import home.viewmodel.BadgeCollector
import home.viewmodel.HomeViewModel
import home.viewmodel.ViewModelFactory
import app.chat.local.store.LocalStore
import lib.base.android.app.arch.bus.EventBus
import core.common.app.kit.base.screen.ScreenMetrics
import e.n.a.a.dialog.BindingDialogFragment
import app.core.Dispatcher
import core.text.crypt.codec.bytes.ByteStringDecoder
import core.ui.ext.view.load
import core.ui.ext.view.toast
import runtime.text.codec.impl.strings.util.TextDecoder

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kotlin.random.Random

import net.kandroidrz.pfpctseasy.hb.R

/**
 * Registered with ARouter under this path. trackEnabled decides whether closing sends a tracking
 * event.
 */
@Route(path = "/chat/fragment/chatAward")
class RedPackDetailFragment(
    var trackEnabled: Boolean = false
) : BindingDialogFragment<Pair<Int, Int>>() {

    private var view: View? = null

    /**
     * Assigned first thing in createBinding, so every later use depends on createBinding having
     * run. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding3: DrawItemModel

    /**
     * Built only on first access, from two decoded strings.
     */
    val stateHolder by lazy {
        LottieOverlay(
            ByteStringDecoder.decode(byteArrayOf(), 12),
            TextDecoder.decode(byteArrayOf(), 166)
        )
    }

    // the overlay that RedPackAnimObserver puts over the hint
    var overlayView: View? = null

    companion object {
        // reports the action and closes the page with its result
        fun reportAndFinish(fragment: RedPackDetailFragment, action: String) = fragment.dismissWithResult(action)

        init {
            ByteStringDecoder.decode(byteArrayOf(), 84)
            TextDecoder.decode(byteArrayOf(), 33)
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this HomeViewModel.
     * requireActivity throws if the first access happens before the fragment is attached.
     */
    val viewModel: HomeViewModel by lazy {
        requireActivity().let {
            ViewModelProvider(it, ViewModelFactory()).get(HomeViewModel::class.java)
        }
    }

    /**
     * Read from the EventBus in createBinding. The as? cast leaves it null when the entry is
     * missing or has another type.
     */
    var awardInfo: MessageItem? = null
    private var packInfo: KeyValueItem? = null

    /**
     * Stays null unless set from outside, in which case dismissWithResult closes without
     * dispatching anything.
     */
    var result: Pair<Int, Int>? = null
    /**
     * Default that createBinding replaces with a random value only in the branch that shows the
     * luck text.
     */
    private var percent: Float = 88.88F

    /**
     * Before anything is dispatched, the result observer starts at (0, 0).
     */
    override fun getVersionName() = object : ReactiveFragmentResultObserver<Pair<Int, Int>>() {
        override fun initialValue(): Pair<Int, Int> = Pair(0, 0)
    }

    /**
     * Together with getDialogHeight, this sizes the dialog to the screen dimensions reported by
     * ScreenMetrics.
     */
    override fun getLogger(): Int {
        return ScreenMetrics.screenWidth()
    }

    override fun getDialogHeight(): Int {
        return ScreenMetrics.screenHeight()
    }

    /**
     * One pattern formats the hint time of both the user's own entry and the fetched entries.
     */
    private val timePattern = ByteStringDecoder.decode(byteArrayOf(), 244)

    /**
     * The action is sent under a single key, and only when trackEnabled is set. Both branches use
     * dismissAllowingStateLoss, so the dialog still closes after the host has saved its state.
     */
    fun dismissWithResult(action: String) {
        if (trackEnabled) {
            val params = HashMap<String, String>()
            params[ByteStringDecoder.decode(byteArrayOf(), 39)] = action
            Dispatcher.trackEventWithParams(TextDecoder.decode(byteArrayOf(), 45), params)
        }
        val pair = result
        if (pair != null) {
            dispatchResult(pair)
            dismissAllowingStateLoss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * createBinding chooses between three paths. If packInfo exists, the award list is loaded from
     * its name. If neither item exists, only a toast is shown. Otherwise a scene is loaded by
     * message type. For types other than NEW_PACKET and RED_PACKET, no scene is loaded, but badges
     * are still collected and the luck text is still set.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding3 = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_red_pack_detail,
            container,
            false
        )
        Dispatcher.instance.trackEvent(
            TextDecoder.decode(byteArrayOf(), 2)
        )

        binding3.closeButton.setOnClickListener(RedPackDetailShowClickListener(this))
        binding3.openButton.setOnClickListener(RedPackDetailOpenClickListener(this))
        binding3.luckText.setOnClickListener(RedPackDetailSelectClickListener(this))

        // The first reference here creates the lazy adapter.
        binding3.awardList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RedPackDetailFragment.adapter
        }
        awardInfo = EventBus.instance().get(ByteStringDecoder.decode(byteArrayOf(), 119)) as? MessageItem
        packInfo = EventBus.instance().get(ByteStringDecoder.decode(byteArrayOf(), 88)) as? KeyValueItem

        // The observers use the fragment itself as lifecycle owner, so they are removed when the
        // fragment is destroyed, not when its view is.
        viewModel.events.observe(this, RedPackInfoObserver(this))
        viewModel.result.observe(this, RedPackCountObserver(this))
        viewModel.badgeVisible.observe(this, RedPackAnimObserver(this))

        val awardItem = awardInfo
        awardItem?.let {
            binding3.avatarImage.load(it.sender, true, iconRes = it.iconRes)
            // The displayed name is the item's text with a decoded suffix appended.
            binding3.senderName.text = it.text + ByteStringDecoder.decode(byteArrayOf(), 90)
        }

        val pack = packInfo
        pack?.let {
            binding3.summaryText.text = getString(
                R.string.red_pack_count_format,
                pack.count.toString(),
                pack.value
            )
        }
        if (pack != null) {
            loadAwards(pack.name)
        } else {
            if (awardItem == null) {
                toast(TextDecoder.decode(byteArrayOf(), 200))
            } else {
                if (awardItem.type == MsgType.NEW_PACKET.type) {
                    viewModel.loadScene(TextDecoder.decode(byteArrayOf(), 225), AwardScene.new.name)
                } else if (awardItem.type == MsgType.RED_PACKET.type) {
                    viewModel.loadScene(TextDecoder.decode(byteArrayOf(), 58), AwardScene.common.name)
                }
                ScopeUtil.launchInScope(viewModel) { BadgeCollector(viewModel).collectBadges() }
                // nextDouble excludes its upper bound, so percent falls in [82.0, 96.99), for
                // example 90.37.
                percent = Random.nextDouble(82.0, 96.99)
                    .toFloat()
                binding3.luckText.text =
                        Html.fromHtml(getString(R.string.red_pack_luck_format, percent, ByteStringDecoder.decode(byteArrayOf(), 238)))
            }
        }
        return binding3
    }

    /**
     * Asks for 5 to 9 messages, because nextInt excludes 10. Runs in lifecycleScope, so collection
     * stops when the fragment is destroyed. An empty or null list leaves the adapter unchanged,
     * and a failed resource goes to throwError.
     */
    fun loadAwards(msg: String) {
        lifecycleScope.launch {
            viewModel.repository.queryMessage(
                Random.nextInt(5, 10)
            )
                .collect { resource ->
                    if (resource.isSuccess()) {
                        val list = resource.data
                        if (!list.isNullOrEmpty()) {
                            // The current user's entry comes first, the fetched ones follow with earlier times
                            var time = System.currentTimeMillis()
                            val result = mutableListOf<MessageItem>()
                            // With no stored user, the list holds only the fetched entries.
                            val userInfo = LocalStore.instance.load()
                            userInfo?.let {

                                // A blank or null nickname is replaced by a decoded default. The
                                // !! is reached only when the nickname is not blank, so it is
                                // non-null there.
                                result.add(MessageItem(
                                    sender = userInfo.getHead().orEmpty(),
                                    text = if (userInfo.getNickName().isNullOrBlank())
                                        ByteStringDecoder.decode(byteArrayOf(), 45)
                                    else
                                        userInfo.getNickName()!!
                                ).apply {
                                    // The user's entry shows the name passed in from packInfo, not
                                    // a random amount.
                                    remark.set(msg)
                                    hint.set(DateFormatter.formatMillis(time, timePattern))
                                })
                            }

                            // Each fetched entry moves the time back by 10 to 299 seconds, so
                            // times fall down the list. For example, now = 1,000,000 ms with a
                            // step of 120 gives 880,000 ms. Each entry's remark is a random 200 to
                            // 499.
                            list.forEach { entity ->
                                time -= Random.nextInt(10, 300) * 1000L
                                result.add(
                                    entity.toMessageItem().apply {
                                        remark.set(Random.nextInt(200, 500).toString())
                                        hint.set(DateFormatter.formatMillis(time, timePattern))
                                    }
                                )
                            }

                            // The whole list is replaced, so the adapter is told that everything
                            // changed.
                            with(adapter) {
                                items = result
                                notifyDataSetChanged()
                            }
                        }
                    } else
                        resource.throwError()
                }
        }
    }

    /**
     * -1 is MATCH_PARENT, and status bar color 0 is fully transparent. The flags let content draw
     * under the status bar. On API 28 and later, content may also extend into a display cutout on
     * the short edges.
     */
    override fun configureWindow(dialogWindow: Window) {
        dialogWindow.setLayout(-1, -1)
        dialogWindow.setStatusBarColor(0)
        dialogWindow.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = dialogWindow.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            dialogWindow.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because setStyle only takes effect if called before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.RedPackDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared LiveData so that observers registered later start from null instead of
        // this dialog's last value.
        viewModel.result.value = null
    }

    val adapter by lazy {
        MultiTypeAdapter().apply {
            // Only MessageItem is registered, which matches what loadAwards puts into items.
            register(MessageItem::class.java, PopularityHolderFactory(R.layout.item_red_pack_award))
        }
    }
}
