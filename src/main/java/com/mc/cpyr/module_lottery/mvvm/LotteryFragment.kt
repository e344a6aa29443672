package com.mc.cpyr.module_lottery.mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import app.ad.popup2.AdLoader
import com.mc.cpyr.lib_common.base.BaseFragment
import app.base3.BaseViewModel
import com.mc.cpyr.lib_common.base.MessageEvent
import com.mc.cpyr.lib_common.config.FeatureSwitch
import com.mc.cpyr.lib_common.data.kv.KvStore
import com.mc.cpyr.lib_common.helper.FragmentHelper
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelTracker
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseAnimator
import com.mc.cpyr.lib_common.utils.anim.PrimaryAnimator
import com.mc.cpyr.lib_common.utils.anim.QuaternaryAnimator
import com.mc.cpyr.lib_common.utils.anim.SecondaryAnimator
import com.mc.cpyr.lib_common.utils.anim.TertiaryAnimator
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import com.mc.cpyr.module_lottery.mvvm.view.adapter.PrizeAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import com.mc.cpyr.running.common.bank.BankManager
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.dialog.RewardDialog
import com.mc.cpyr.running.common.router.WalletNavigator
import framework.core.log.Logger
import framework.core.log.LoggerFactory
import framework.core.net.ApiClient
import framework.ui.ToastHelper
import framework.util.EventTracker
import framework.util.WeightedRandom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment() {


    private var prizeList = mutableListOf<LotteryInfo.LootboxEntity>()
    private var prizeAdapter: PrizeAdapter? = null

    private var unusedCounter: Int = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var currentRotation = 0f

    private val animatorHelper by lazy { FragmentHelper(this) }


    private var rotationAnimator: BaseAnimator? = null

    private val logger: Logger
        get() = LoggerFactory.getLogger(LotteryFragment::class.java.simpleName)

    private val contentBinding: FragmentLotteryBinding
        get() = binding as FragmentLotteryBinding


    override fun initView() {
        EventTracker.track(e.h.b.a.a.a.a(byteArrayOf(), 238))

        ModelTracker.subscribeSource(Model.LOTTERY)

        contentBinding.viewModel = lotteryViewModel

    }


    private val lotteryViewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            LotteryViewModel::class.java)
    }

    override val viewModel: BaseViewModel
        get() = lotteryViewModel


    override fun onDestroyView() {
        super.onDestroyView()
        rotationAnimator = null

    }

    override fun onResume() {
        super.onResume()
    }


    override fun onFirstResume() {
        val vm = lotteryViewModel
        vm.addDisposable(
            ApiClient.getInstance().request(r.a.a.a.b.j.a.V(byteArrayOf(), 208))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ vm.logger.d(it.toString()) }, { vm.logger.d(it.toString()) })
        )

        //加载基础广告数据
        AdLoader.loadAd(r.a.a.a.b.j.a.V(byteArrayOf(), 81), contentBinding.lotteryContent.vgTabContent1Ads, this) { }

        //钱包监听
        BankManager.lastCode.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                contentBinding.gasSaWa.setUserGold(t)

            }

        })

        //打开钱包
        contentBinding.gasSaWa.setOnClickListener {
            WalletNavigator.open(requireContext())
        }

        //初始化转盘
        val type = AnimType.ROTATION
        val onAnimEnd: (MutableLiveData<GoldType>) -> Unit = { liveData ->
            liveData.observe(this@LotteryFragment) { goldType ->
                fetchGoldBalance(goldType)
            }
        }
        rotationAnimator = when (type.ordinal) {
            0 -> PrimaryAnimator(this, onAnimEnd)
            1 -> SecondaryAnimator(this, onAnimEnd)
            2 -> TertiaryAnimator(this, onAnimEnd)
            3 -> QuaternaryAnimator(this, onAnimEnd)
            else -> throw NoWhenBranchMatchedException()
        }


        //刷新资金池
        val goldItem = BankManager.getGold(GoldType.TURNTABLE)?.poolAmount
        contentBinding.lotteryContent.fundPoolText.text =
            "${r.a.a.a.b.j.a.V(byteArrayOf(), 186)}${goldItem}${r.a.a.a.b.j.a.V(byteArrayOf(), 29)}"




        //观察抽奖信息
        lotteryViewModel.lotteryInfo.observe(this, object : Observer<LotteryInfo> {
            override fun onChanged(t: LotteryInfo) {
                contentBinding.lotteryContent.residueDegree.setAutoNum(t.remainingCount)

                contentBinding.lotteryContent.residueDegree.setAutoLottery(t.enabled)


                prizeList = t.items
                prizeAdapter = PrizeAdapter(prizeList)
                val gridLayoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)


                contentBinding.lotteryContent.poolsRv.run run@{
                    layoutManager = gridLayoutManager
                    adapter = prizeAdapter


                    prizeAdapter?.setOnItemClickListener { adapter, view, position ->
                    }
                }

            }


        })

        //观察剩余次数
        lotteryViewModel.remainingTimes.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                contentBinding.lotteryContent.residueDegree.setAutoNum(t)
            }


        })

        //观察奖品列表
        lotteryViewModel.prizeItems.observe(this, object : Observer<MutableList<LotteryInfo.LootboxEntity>> {
            override fun onChanged(t: MutableList<LotteryInfo.LootboxEntity>) {
                prizeList = t
                prizeAdapter?.notifyDataSetChanged()
            }

        })

        //转动
        lotteryViewModel.spinResult.observe(this, object : Observer<WeightedRandom.Entry<Int>> {
            override fun onChanged(map: WeightedRandom.Entry<Int>) {
                logger.d(e.h.b.a.a.a.a(byteArrayOf(), 235) + map.weight)

                spinToSlot(map.weight, contentBinding.lotteryContent.ivGoldTowerPointer)
            }

        })


        //监听是否自动
        contentBinding.lotteryContent.residueDegree.setSwitchListener { compoundButton, isChecked ->
            lotteryViewModel.lotteryInfo.value?.enabled = isChecked
            lotteryViewModel.onAutoLotteryChanged()

        }





        //转一次
        contentBinding.lotteryContent.ivStart.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy {
                if (!FeatureSwitch.enabled) {
                    ToastHelper.showToast(requireContext(), getString(net.kandroidrz.pfpctseasy.hb.R.string.feature_unavailable))
                    return@subscribeBy
                }

                if (contentBinding.lotteryContent.operationRv.visibility == View.VISIBLE) {
                    contentBinding.lotteryContent.operationRv.setVisibility(View.GONE)
                }

                val remainingSeconds = (lotteryViewModel.remainingTimes.value ?: 30) - 1
                if (remainingSeconds < 0) {
                    KvStore.getInstance().store
                        .encode(r.a.a.a.b.j.a.V(byteArrayOf(), 115), remainingSeconds)
                    lotteryViewModel.messageEvent.value = MessageEvent(e.h.b.a.a.a.a(byteArrayOf(), 58))
                }else{

                    e.h.c.a.a.N(
                        e.h.b.a.a.a.a(byteArrayOf(), 22),
                        (lotteryViewModel.remainingTimes.value ?: (30 - remainingSeconds)).toString(),
                        e.h.b.a.a.a.a(byteArrayOf(), 88))

                    lotteryViewModel.remainingTimes.value = remainingSeconds

                    val liveData = lotteryViewModel.spinResult


                    //抽奖
                    val main = lotteryViewModel.lotteryInfo.value

                    with(WeightedRandom<Int>()) {

                        add(WeightedRandom.Entry(BankManager.getGold(GoldType.TURNTABLE)?.rewardAmount ?: 0), 60)
                        add(WeightedRandom.Entry(BankManager.getGold(GoldType.TURNTABLE)?.rewardAmount ?: 0), 15)
                        add(WeightedRandom.Entry(BankManager.getGold(GoldType.TURNTABLE)?.rewardAmount ?: 0), 25)
                        liveData.value = next()
                    }


                    //更新次数
                    main?.let {
                        it.remainingCount = remainingSeconds

                        //累积值
                        val num = it.totalCount - remainingSeconds

                        val builder = StringBuilder()
                        e.h.c.a.a.X(byteArrayOf(), 41, builder, num)
                        lotteryViewModel.logger.d(builder.append(r.a.a.a.b.j.a.V(byteArrayOf(), 168)).toString())


                        if (num < 6) {

                            it.items[0].apply {
                                progress++
                                if (progress == 5)
                                    completed = true
                            }
                            lotteryViewModel.prizeItems.value = it.items

                        } else if (num < 16) {
                            it.items[1].apply {
                                progress++
                                if (progress == 10)
                                    completed = true
                            }
                            lotteryViewModel.prizeItems.value = it.items

                        } else if (num < 31) {
                            //递增，最高 15

                            it.items[2].apply {
                                if (it.items[2].progress < 15)
                                    it.items[2].progress++
                                if (progress == 15)
                                    completed = true
                            }
                            lotteryViewModel.prizeItems.value = it.items
                        }

                    }

                    lotteryViewModel.saveLotteryInfo(lotteryViewModel.lotteryInfo.value)

                }

            }

    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentLotteryBinding.inflate(inflater, container, false)
    }

    private fun spinToSlot(slotIndex: Int, targetView: View) {
        // 固定的基础圈数
        val baseRotation = 360f * 4

        // 每个槽位的偏移角度
        val slotOffset = when (slotIndex) {
            60 -> 270f
            15 -> 315f
            25 -> 180f
            else -> return
        }

        when (slotIndex) {
            15 -> logger.d(e.h.b.a.a.a.a(byteArrayOf(), 236))
            60 -> logger.d(e.h.b.a.a.a.a(byteArrayOf(), 221))
            25 -> logger.d(e.h.b.a.a.a.a(byteArrayOf(), 78))
        }

        animateRotation(targetView, currentRotation, baseRotation + slotOffset)

        currentRotation = (baseRotation + slotOffset) % 360



    }


    private fun animateRotation(targetView: View, startValue: Float, endValue: Float) {
        rotationAnimator?.animate(targetView, 2000, startValue, endValue)


    }



    private fun fetchGoldBalance(goldType: GoldType) {
        val item = BankManager.getGold(goldType)?.rewardAmount ?: 0
        BankManager.receiveGold(requireContext(), goldType,
            item.toString()
        )?.observe(this, { result ->
            // 奖励对话框
            val dialog = RewardDialog.newInstance(
                result.goldAmount.toIntOrNull() ?: 0,
                result.orderId ?: System.currentTimeMillis().toString(), goldType.value, 0)

            dialog.showForResult(this.childFragmentManager, r.a.a.a.b.j.a.V(byteArrayOf(), 211)).subscribeBy { }
        })
    }

    override fun initObserver() {}

}
