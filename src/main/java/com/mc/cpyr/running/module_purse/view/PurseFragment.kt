/*
 * Builds the wallet home screen and its user header. initView records an event, loads two ads and
 * wires the button listeners and a balance-progress observer. It then fills a three-column
 * shortcut grid and a two-column help grid, and finally asks WXManager for the user profile. The
 * result comes back through wxCallback, which broadcasts an event and passes the profile to
 * updateUi, or null on failure. updateUi switches the header between a logged-in look and a
 * logged-out look. Both ViewModels are scoped to the host activity, so other fragments on that
 * activity get the same instances.
 */
package com.mc.cpyr.running.module_purse.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.wxsdk.WXManager
import common.utils.DensityUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import runtime.text.codec.impl.strings.decode.TextDecoder
import shared.base.ui.core.log.output.Logger
import shared.base.ui.core.page.fragment.BaseFragment
import app.belvonor.LoginDailyViewModel
import app.auth.wechat.WechatUserInfo
import app.ad.popup2.AdBannerView
import app.ad.popup2.AdLoader
import e.d.a.e.decoration.GridSpacingDecoration
import ui.nativead.NativeAdView
import app.balance.BalanceManager
import shared.feature.main.purse.home.binding.PurseBinding
import app.purse.model.PurseRecord
import shared.feature.main.purse.home.view.PurseAvatarClickListener
import app.purse.listener.PurseBalanceObserver
import app.purse.listener.PurseHelpClickListener
import shared.feature.main.purse.home.view.PurseLoginClickListener
import shared.feature.main.purse.home.view.PurseNicknameClickListener
import app.purse.listener.PurseOpenClickListener
import app.purse.listener.PurseTipClickListener
import app.purse.ui.item.PurseHelpAdapter
import app.purse.ui.item.PurseItemAdapter
import app.purse.viewmodel.PurseViewModel
import app.common.CommonUtils2 as LogSettings
import app.core.Dispatcher
import app.codec.strings.OnlineConfig
import app.core.AppProxy
import app.tabs.TabUtils
import shared.strings.codec.bytes.impl.decoder.ByteStringDecoder
import unnamed.AdSlots
import unnamed.ClickHandlers
import java.util.Objects
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/wallet/fm/home")
class PurseFragment : BaseFragment<PurseBinding>() {

    private val loginDailyViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginDailyViewModel::class.java)
    }

    /**
     * Lazy and activity-scoped; initView first touches it through the requireNonNull calls, which
     * force its creation.
     */
    private val purseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PurseViewModel::class.java)
    }

    private val itemAdapter by lazy { PurseItemAdapter() }
    private val serviceAdapter by lazy { PurseHelpAdapter() }


    /**
     * Built on first use, which is the fetchInfo call at the end of initView.
     */
    val wxManager: WXManager by lazy {
        WXManager(requireActivity(), this)
    }
    /**
     * Only code 200 with non-null info shows the profile. A 200 with null info does nothing: no
     * broadcast and no UI change. Any other code broadcasts a different event and resets the
     * header to logged-out.
     */
    val wxCallback = object : WXManager.ResultCallback {
        override fun onResult(code: Int, info: WechatUserInfo?) {
            if (code == 200) {
                info?.let {
                    Dispatcher.broadcast(
                        ByteStringDecoder.decode(byteArrayOf(), 245),
                        mapOf(TextDecoder.decode(byteArrayOf(), 224) to ByteStringDecoder.decode(byteArrayOf(), 79))
                    )
                    updateUi(it)
                }
            } else {
                Dispatcher.broadcast(
                    TextDecoder.decode(byteArrayOf(), 10),
                    mapOf(ByteStringDecoder.decode(byteArrayOf(), 5) to TextDecoder.decode(byteArrayOf(), 249))
                )
                updateUi(null)
            }
        }
    }


    override fun initView() {

        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 178))
        // The two loads use different slots and view types: NativeAdView goes in the top banner
        // container and AdBannerView goes inside the content area.
        AdLoader.loadAd(
            ByteStringDecoder.decode(byteArrayOf(), 52), binding.bannerContainer, this,
            NativeAdView(),
            AdSlots.banner
        )
        AdLoader.loadAd(
            TextDecoder.decode(byteArrayOf(), 110), binding.content.adContainer, this,
            AdBannerView(),
            AdSlots.content
        )

        binding.content.openButton.setOnClickListener(PurseOpenClickListener(this))

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed rather than piling up across view re-creations.
        BalanceManager.progress.observe(viewLifecycleOwner, PurseBalanceObserver<Int>(this))

        binding.content.helpButton.setOnClickListener(PurseHelpClickListener(this))
        binding.content.tipButton.setOnClickListener(PurseTipClickListener(this))

        // 检查是否应显示商品列表
        val shouldShowItemList = TabUtils.findTabByTag(
            TextDecoder.decode(byteArrayOf(), 234)
        ) != null &&
                !AppProxy.isActive()

        // 在线配置缺失或两个开关都打开时才显示
        val aConfig = OnlineConfig.getCurrentConfig()?.adConfig
        // All three conditions must hold: the lottery switch is on or the config is absent, the
        // currency-match switch is on or the config is absent, and the item-list check passed. For
        // example, a config with isLotteryOn true and isCurrencyMatch false yields false, and the
        // grid is never set up. The run block reads the current config a second time instead of
        // reusing aConfig.
        val shouldShowOtherFeatures = (aConfig == null || aConfig.isLotteryOn) &&
                run {
                    val reverseConfig = OnlineConfig.getCurrentConfig()?.adConfig
                    reverseConfig == null || reverseConfig.isCurrencyMatch
                } &&
                shouldShowItemList
        if (shouldShowOtherFeatures) {
            // 商品列表
            val itemlayoutManager = GridLayoutManager(context, 3)
            binding.content.itemList.layoutManager = itemlayoutManager
            binding.content.itemList.adapter = itemAdapter
            binding.content.itemList.addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(requireContext(), 10)))
            // Accessing the lazy property is enough to create the activity-scoped ViewModel; the
            // returned value is discarded.
            Objects.requireNonNull(purseViewModel)
            val shortcutList = ArrayList<PurseRecord>()
            // Three records are added only while AppProxy reports inactive; otherwise the list
            // stays empty.
            if (!AppProxy.isActive()) {
                shortcutList.add(
                    PurseRecord(
                        ByteStringDecoder.decode(byteArrayOf(), 182),
                        TextDecoder.decode(byteArrayOf(), 183),
                        R.drawable.jov
                    )
                )
                shortcutList.add(
                    PurseRecord(
                        ByteStringDecoder.decode(byteArrayOf(), 238),
                        TextDecoder.decode(byteArrayOf(), 16),
                        R.drawable.l5e
                    )
                )
                shortcutList.add(
                    PurseRecord(
                        ByteStringDecoder.decode(byteArrayOf(), 139),
                        ByteStringDecoder.decode(byteArrayOf(), 132),
                        R.drawable.kok
                    )
                )
            }
            // Hands the built list to the adapter; an empty list leaves the grid with no items.
            itemAdapter.setList(shortcutList)
        } else {
            binding.content.emptyView.visibility = View.GONE
        }

        // 帮助列表
        val servicelayoutManager = GridLayoutManager(context, 2)
        binding.content.helpList.layoutManager = servicelayoutManager
        binding.content.helpList.adapter = serviceAdapter
        binding.content.helpList.addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(requireContext(), 10)))
        Objects.requireNonNull(purseViewModel)
        val serviceList = ArrayList<PurseRecord>()
        // Two records are added when inactive; otherwise setList receives an empty list and the
        // grid shows nothing.
        if (!AppProxy.isActive()) {
            serviceList.add(
                PurseRecord(
                    ByteStringDecoder.decode(byteArrayOf(), 94),
                    TextDecoder.decode(byteArrayOf(), 250),
                    R.drawable.slz
                )
            )
            serviceList.add(
                PurseRecord(
                    TextDecoder.decode(byteArrayOf(), 254),
                    TextDecoder.decode(byteArrayOf(), 105),
                    R.drawable.jn7
                )
            )
        }
        serviceAdapter.setList(serviceList)
        // Runs after both grids and all listeners are in place; the outcome reaches the header
        // only through wxCallback.
        wxManager.fetchInfo(wxCallback, false)
    }


    override fun onResume() {
        super.onResume()

    }

    /**
     * Inflates with attachToRoot false, because the fragment framework attaches the returned root
     * itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PurseBinding.inflate(
        inflater, container, false
    )

    override fun release() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call replaces the avatar, nickname and login-button click listeners. Repeated calls
     * therefore leave only the handlers of the latest state: shared ClickHandlers when logged in,
     * or fragment-bound listeners when logged out.
     */
    private fun updateUi(info: WechatUserInfo?) {
        // Logs only when level 1 is loggable. A null info is concatenated as the text "null".
        if (LogSettings.isLoggable(1)) {
            Logger.log(TextDecoder.decode(byteArrayOf(), 100) + info)
        }
        info?.let {
            // Glide.with(this) ties the request to the fragment's lifecycle. The image at
            // headImgUrl is cropped to a circle before it is shown.
            Glide.with(this)
                .load(it.headImgUrl)
                .apply(
                    RequestOptions()
                        .transform(CircleCrop())
                )
                .into(binding.content.avatar)
            binding.content.subtitle.visibility = View.VISIBLE
            // The subtitle is a decoded prefix followed directly by the app_name string resource,
            // with no separator added.
            binding.content.subtitle.text = TextDecoder.decode(
                byteArrayOf(), 162
            ) + getString(R.string.app_name)
            // The login button is hidden here but still gets a listener below, so a later
            // logged-out call only has to make it visible.
            binding.content.loginButton.visibility = View.GONE
            binding.content.nickname.text = it.nickname
            binding.content.loginButton.setOnClickListener(
                ClickHandlers.loginButton
            )
            binding.content.nickname.setOnClickListener(
                ClickHandlers.nickname
            )
            binding.content.avatar.setOnClickListener(
                ClickHandlers.avatar
            )
        } ?: let {
            // Logged-out branch, reached whenever info is null. It shows the default drawable
            // avatar, a decoded placeholder nickname and the login button.
            if (LogSettings.isLoggable(1)) {
                Logger.log(ByteStringDecoder.decode(byteArrayOf(), 29))
            }
            Glide.with(this).load(R.drawable.gk3)
                .into(binding.content.avatar)
            binding.content.nickname.text = ByteStringDecoder.decode(byteArrayOf(), 229)
            binding.content.subtitle.visibility = View.GONE
            binding.content.loginButton.visibility = View.VISIBLE
            binding.content.loginButton.setOnClickListener(
                PurseLoginClickListener(this)
            )
            binding.content.nickname.setOnClickListener(
                PurseNicknameClickListener(this)
            )
            binding.content.avatar.setOnClickListener(
                PurseAvatarClickListener(this)
            )
        }
    }

}
