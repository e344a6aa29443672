package com.mc.cpyr.module_scratchers.view.fragment

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.CommonToolbar
import com.mc.cpyr.module_scratchers.databinding.ScratchersBinding
import app.reward.viewmodel.AwardViewModel
import app.reward.viewmodel.EmptyConsumer
import app.reward.viewmodel.ErrorLogConsumer

import app.ads.request.RewardAdObservable
import app.ads.request.RewardAdRequest
import app.ad.popup2.AdLoader
import app.common.anim.ExposureTracker
import app.animation.ViewAnimator
import app.animation.LottieOverlay
import app.animation.StartAnimationLambda
import app.ui.animation.ValueAnimatorController
import app.base3.BaseViewModel
import app.base3.BindingFragment
import app.base3.ErrorState
import app.cache.CacheStore
import app.common.dialog.DonezoDialogHolder
import app.reward.dialog2.GoldRewardDialog
import app.reward.dialog2.RewardDialog
import app.common.status.AppStatus
import app.ui3.UiHelper
import app.text.api.MarqueeStartTask
import app.core.Dispatcher
import app.balance.BalanceManager
import app.broadcast2.Broadcaster
import app.strings.StringCipher
import app.text.StringDecoder
import app.utils.getActivity
import app.scratch.fragment.AdStatusHandler
import app.scratch.fragment.FragmentAnimationListener
import app.scratch.fragment.GoldObserver
import app.scratch.fragment.LayoutChangeListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.Pair

import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/scratchers/pages/home")
class ScratchersFragment : BindingFragment<ScratchersBinding>() {

    companion object {
        const val INITIAL_SCRATCH_COUNT: Int = 0

        /**
         * 执行图标飞向钱包余额的动画
         */
        @JvmStatic
        fun animateFlyingViews(fragment: ScratchersFragment) {
            val overlay: View = fragment.binding.content.icon
            if (overlay.visibility != View.VISIBLE) {
                fragment.binding.content.icon.visibility = View.VISIBLE
            }
            val container: ViewGroup? = fragment.binding.container
            val targetIcon: AppCompatImageView? = fragment.binding.content.icon
            val counterView = fragment.binding.toolbar.getWalletView()

            // 创建动画监听器
            val animatorListener = FragmentAnimationListener(fragment)

            val numberOfOverlays = 4

            for (i in 0 until numberOfOverlays) {
                // 只有第一个动画带监听器
                val currentListener = if (i == 0) animatorListener else null
                val delay = 200L * i

                // 检查必要的视图是否存在
                if (container == null || targetIcon == null) {
                    Log.w(
                        StringCipher.decrypt(byteArrayOf(), 187),
                        StringDecoder.decode(byteArrayOf(), 42) + container +
                            StringDecoder.decode(byteArrayOf(), 135) + targetIcon +
                            StringDecoder.decode(byteArrayOf(), 252) + counterView
                    )
                    continue
                }
                if (delay < 0L) {
                    Log.w(StringDecoder.decode(byteArrayOf(), 90), StringCipher.decrypt(byteArrayOf(), 129) + delay)
                    continue
                }

                // 获取坐标信息
                val containerLocation = IntArray(2)
                val sourceLocation = IntArray(2)
                val destLocation = IntArray(2)

                container.getLocationInWindow(containerLocation)
                targetIcon.getLocationInWindow(sourceLocation)
                counterView.getLocationInWindow(destLocation)

                // 计算坐标
                val startBounds = ViewAnimator.Bounds(
                    sourceLocation[0] - containerLocation[0],
                    sourceLocation[1] - containerLocation[1],
                    targetIcon.width,
                    targetIcon.height
                )

                val endBounds = ViewAnimator.Bounds(
                    destLocation[0] - containerLocation[0],
                    destLocation[1] - containerLocation[1],
                    counterView.width,
                    counterView.height
                )

                // 创建动画视图
                val flyingView = ImageView(container.context)

                if (targetIcon is ViewAnimator.DrawableProvider) {
                    flyingView.setImageDrawable((targetIcon as ViewAnimator.DrawableProvider).getDrawable())
                } else {
                    flyingView.setImageDrawable(targetIcon.drawable)
                }

                // 设置初始位置
                flyingView.x = startBounds.x.toFloat()
                flyingView.y = startBounds.y.toFloat()

                // 添加到容器布局
                container.addView(
                    flyingView,
                    ViewGroup.LayoutParams(
                        startBounds.width,
                        startBounds.height
                    )
                )

                val activity = targetIcon.context.getActivity()
                if (activity == null) {
                    continue
                }
                // 使用ValueAnimatorController创建动画
                val callback = StartAnimationLambda(activity, currentListener, flyingView, startBounds, endBounds, container, delay)
                ValueAnimatorController(activity, callback)
                    .animateWithDelay(delay, 800L, AccelerateDecelerateInterpolator(), 0.0f, 1.0f)
            }
        }
    }

    val lottieConfig by lazy {
        LottieOverlay()
    }

    override val viewModel: AwardViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AwardViewModel::class.java)
    }

    private val donezoDialog by lazy {
        DonezoDialogHolder(this)
    }

    /**
     * Sound enabled state
     */
    var soundEnabled = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScratchersBinding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.smc,
            container,
            false,
        )

    override fun initView() {
        ExposureTracker.trackExposure(Model.SCRATCH)
        Dispatcher.trackEvent(StringCipher.decrypt(byteArrayOf(), 202))
        binding.content.viewModel = viewModel

        // Observe balance
        BalanceManager.progress.observe(this) { goldAmount ->
            binding.toolbar.setWalletBalance(goldAmount)
        }

        // Setup toolbar listener
        binding.toolbar.toolbarListener = object : CommonToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
                Broadcaster.sendBroadcast2(requireContext())
            }

            override fun onWalletClick() {
                requireActivity().finish()
            }
        }

        // Observe ViewModel state
        with(viewModel) {
            // Observe marquee content
            messagesLiveData.observe(this@ScratchersFragment) { marqueeData ->
                val messages = marqueeData as ArrayList<String>
                binding.content.marquee.apply {
                    val inAnimRes: Int = inAnimRes
                    val outAnimRes: Int = outAnimRes

                    if (messages.isNotEmpty()) {
                        this.messages = messages

                        // 使用工具类启动动画
                        post(
                            MarqueeStartTask(
                                this,
                                inAnimRes,
                                outAnimRes
                            )
                        )
                    }
                }
            }

            completeLiveData.observe(this@ScratchersFragment) { }

            // 观察奖励发放
            awardTypeLiveData.observe(this@ScratchersFragment) { awardType ->
                AdLoader.loadAndShow(
                    StringCipher.decrypt(byteArrayOf(), 162),
                    childFragmentManager,
                    AdStatusHandler(this@ScratchersFragment, awardType)
                )
            }
            progressLiveData.observe(this@ScratchersFragment) {
                val goldType = GoldType.GGL
                val value = BalanceManager.getLimit(goldType)?.statusCode ?: 0
                BalanceManager.loadBalance(this@ScratchersFragment.requireContext(), goldType, value.toString())
                    ?.observe(this@ScratchersFragment, GoldObserver<Any?>(this@ScratchersFragment, goldType))
            }

            fadeLiveData.observe(this@ScratchersFragment) { goldCount ->
                val bundle = Bundle()
                bundle.putFloat(StringDecoder.decode(byteArrayOf(), 253), goldCount)
                val dialog = GoldRewardDialog()
                dialog.arguments = bundle
                donezoDialog.show(
                    dialog,
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 134),
                    SureDialogCallback(this@ScratchersFragment)
                )
            }

            alphaLiveData.observe(this@ScratchersFragment) { goldCount ->
                val bundle = Bundle()
                bundle.putFloat(StringCipher.decrypt(byteArrayOf(), 186), goldCount)
                val dialog = RewardDialog()
                dialog.arguments = bundle
                donezoDialog.show(
                    dialog,
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 191),
                    PopupDialogCallback(this@ScratchersFragment)
                )
            }
        }
        // Sound switch listener
        binding.content.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            soundEnabled = isChecked
        }

        binding.content.lottie.addAnimatorListener(animationListener)
        // Scratch button click listener
        binding.content.scratchButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!AppStatus.available) {
                    Toast.makeText(requireContext(), getString(R.string.g7u), Toast.LENGTH_SHORT).show()
                } else {
                    RewardAdObservable(
                        RewardAdRequest(
                            StringDecoder.decode(byteArrayOf(), 198),
                            StringDecoder.decode(byteArrayOf(), 118)
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = AdStatusHandler(this, viewModel.awardConfig.awardTypes.pickValue()))
                }
            })

        binding.content.scratchButton.addOnLayoutChangeListener(LayoutChangeListener(this))

        // 启动按钮动画（放大动画）
        UiHelper.animateZoom(binding.content.scratchButton, this)
    }

    fun obtainViewModel(): BaseViewModel = viewModel

    override fun onFirstResume() {

    }

    /**
     * Destroy view
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    val animationListener = ScratchAnimatorListener()

    // 动画监听器
    inner class ScratchAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            binding.content.scratchButton.isEnabled = false
        }

        override fun onAnimationEnd(animator: Animator) {
            binding.content.scratchButton.isEnabled = true

            if (--viewModel.points < 0) {
                viewModel.state.value = ErrorState(StringDecoder.decode(byteArrayOf(), 246))
            } else {
                viewModel.counter++
                viewModel.completeLiveData.value = true
                val type: GameAwardType = viewModel.awardConfig.awardTypes.pickValue()
                // 每第四次刮奖通过广告发放奖励
                if (viewModel.counter % 4 == 0) {
                    viewModel.awardTypeLiveData.value = type
                } else {
                    viewModel.clearProgress(type)
                }
                viewModel.awardStatus.limit = viewModel.points
                viewModel.pointsText.value = StringDecoder.decode(byteArrayOf(), 129) + viewModel.points
                Dispatcher.trackEventWithParams(
                    StringDecoder.decode(byteArrayOf(), 76),
                    mapOf(Pair(StringDecoder.decode(byteArrayOf(), 170), viewModel.counter.toString()))
                )
                viewModel.addDisposable(
                    CacheStore.store(StringCipher.decrypt(byteArrayOf(), 255), viewModel.awardStatus)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(EmptyConsumer, ErrorLogConsumer(viewModel))
                )
            }

            binding.content.lottie.cancelAnimation()
            binding.content.lottie.progress = 0f
        }

        override fun onAnimationCancel(animator: Animator) {
            // No action needed
        }

        override fun onAnimationRepeat(animator: Animator) {
            // No action needed
        }
    }

}
