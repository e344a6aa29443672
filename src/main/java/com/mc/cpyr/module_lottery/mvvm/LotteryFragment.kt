/*
 * Shows the lottery turntable screen registered under the "/lottery/dial" route, backed by a
 * turntable view model taken from the hosting activity. initView binds that view model, and
 * onFirstResume does the rest of the setup: it requests the task data, loads an ad, wires up the
 * wallet display, builds the rotation controller and registers observers on taskData, countData,
 * itemsData and resultData. Each press of the start button lowers the remaining count and picks a
 * weighted result into resultData, whose observer turns the pointer through spinToSlot. The same
 * press then raises slot weights, which itemsData pushes back into the grid adapter.
 * currentRotation carries the pointer angle from one spin to the next.
 */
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
import app.base3.ErrorState
import com.tencent.mmkv.MMKV
import base.core.FragmentHelper
import com.mc.cpyr.lib_common.utils.Model
import app.animation.SourceState
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.ui.animation.AnimationController as BaseAnimator
import app.ui.animation.AnimationState
import app.ui.animation.ValueAnimatorController as PrimaryAnimator
import app.ui.animation.AnimatorSetController as QuaternaryAnimator
import app.ui.animation.ObjectAnimatorController as SecondaryAnimator
import app.ui.animation.PropertyAnimatorController as TertiaryAnimator
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import lottery.turntable.state.TurntableState as LotteryInfo
import lottery.turntable.state.TurntableState
import app.turntable.adapter.TaskAdapter as PrizeAdapter
import app.turntable.viewmodel.TurntableViewModel as LotteryViewModel
import app.balance.BalanceManager
import com.mc.cpyr.running.common.bank.GoldType
import app.dialog2.RewardPopupFragment as RewardDialog
import app.helper.RouteNavigator
import framework.core.log.Logger
import framework.core.log.LoggerFactory
import app.core.data.HttpClient2
import app.ui3.ToastHelper
import app.core.Dispatcher
import app.core.WeightedPool as WeightedRandom
import lottery.turntable.AutoSpinClickHandler
import lottery.turntable.FragmentHolder
import app.turntable.viewmodel.ErrorConsumer
import app.turntable.viewmodel.TaskLoadConsumer
import lottery.turntable.LotteryItemClickListener
import lottery.turntable.TurntableStateObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment() {


    /**
     * Holds the slots of the latest taskData or itemsData emission; the adapter gets its own copy
     * of the list, made with toMutableList, when it is built.
     */
    var prizeList: List<TurntableState.Slot> = mutableListOf<TurntableState.Slot>()
    /**
     * Stays null until taskData first emits, so the itemsData observer's refresh does nothing
     * before then.
     */
    private var prizeAdapter: PrizeAdapter? = null

    var unusedCounter: Int = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Angle in degrees at which the next spin starts, kept in the range 0 to 360 by spinToSlot.
     */
    private var currentRotation = 0f

    private val animatorHelper by lazy { FragmentHelper(this) }


    /**
     * Set in onFirstResume and cleared in onDestroyView; animateRotation calls it with a safe
     * call, so no animation runs while it is null.
     */
    private var rotationAnimator: BaseAnimator? = null

    /**
     * Looks the logger up again on every access instead of caching it.
     */
    val logger: Logger
        get() = LoggerFactory.getLogger(LotteryFragment::class.java.simpleName)

    /**
     * Casts the base binding to the type created in createBinding.
     */
    val contentBinding: FragmentLotteryBinding
        get() = binding as FragmentLotteryBinding


    override fun initView() {
        // Sends a tracking event every time the view is initialised.
        Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 238))

        // Marks the lottery model as the current source before anything else on the screen is set
        // up.
        SourceState.setModel(Model.LOTTERY)

        // Lets the layout's data-binding expressions read from the shared view model.
        contentBinding.viewModel = lotteryViewModel

    }


    /**
     * Scoped to the activity, so other fragments in the same activity share this instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    val lotteryViewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            LotteryViewModel::class.java)
    }

    /**
     * Gives the base fragment the same activity-scoped instance.
     */
    override val viewModel: BaseViewModel
        get() = lotteryViewModel


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the controller, which was built with a reference to this fragment, when the view
        // goes away.
        rotationAnimator = null

    }

    override fun onResume() {
        super.onResume()
    }


    override fun onFirstResume() {
        val vm = lotteryViewModel
        // The payload is mapped out and replaced by an empty string when the source emits nothing;
        // success goes to TaskLoadConsumer and failure to ErrorConsumer, both on the main thread,
        // and the subscription is handed to the view model through addDisposable.
        vm.addDisposable(
            HttpClient2.client().request(r.a.a.a.b.j.a.V(byteArrayOf(), 208)).map { it.payload }.defaultIfEmpty("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TaskLoadConsumer(vm), ErrorConsumer(vm))
        )

        //加载基础广告数据
        AdLoader.loadAd(r.a.a.a.b.j.a.V(byteArrayOf(), 81), contentBinding.lotteryContent.vgTabContent1Ads, this) { }

        //钱包监听
        BalanceManager.progress.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                // Shows every balance update from BalanceManager on the wallet widget.
                contentBinding.gasSaWa.setUserGold(t)

            }

        })

        //打开钱包
        contentBinding.gasSaWa.setOnClickListener {
            // Tapping the wallet widget opens the wallet home route.
            RouteNavigator.navigate(requireContext(), "/wallet/fm/home")
        }

        //初始化转盘
        val type = AnimType.ROTATION
        // Handed to the rotation controller; it attaches a TurntableStateObserver, holding this
        // fragment, to whatever animation-state LiveData the controller passes in.
        val onAnimEnd: (MutableLiveData<AnimationState>) -> Unit = { liveData ->
            liveData.observe(this@LotteryFragment, TurntableStateObserver<Any>(FragmentHolder(this@LotteryFragment)))
        }
        // The ordinal of the chosen AnimType selects one of four controller classes, and every
        // branch gets the same callback.
        rotationAnimator = when (type.ordinal) {
            0 -> PrimaryAnimator(this, onAnimEnd)
            1 -> SecondaryAnimator(this, onAnimEnd)
            2 -> TertiaryAnimator(this, onAnimEnd)
            3 -> QuaternaryAnimator(this, onAnimEnd)
            else -> throw NoWhenBranchMatchedException()
        }


        //刷新资金池
        val goldItem = BalanceManager.getLimit(GoldType.TURNTABLE)?.balance
        // Text made of two fixed strings around the TURNTABLE limit balance; when getLimit returns
        // null, the Kotlin template prints "null" in that spot.
        contentBinding.lotteryContent.fundPoolText.text =
            "${r.a.a.a.b.j.a.V(byteArrayOf(), 186)}${goldItem}${r.a.a.a.b.j.a.V(byteArrayOf(), 29)}"




        //观察抽奖信息
        lotteryViewModel.taskData.observe(this, object : Observer<LotteryInfo> {
            override fun onChanged(t: LotteryInfo) {
                // Each emission updates the remaining count and the auto-spin switch from the new
                // state.
                contentBinding.lotteryContent.residueDegree.setAutoNum(t.count)

                contentBinding.lotteryContent.residueDegree.setAutoLottery(t.enabled)


                prizeList = t.items
                // A new adapter and a new horizontal three-row grid are built for every taskData
                // emission, replacing the earlier ones.
                prizeAdapter = PrizeAdapter(prizeList.toMutableList())
                val gridLayoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)


                contentBinding.lotteryContent.poolsRv.run run@{
                    layoutManager = gridLayoutManager
                    adapter = prizeAdapter


                    prizeAdapter?.setOnItemClickListener { adapter, view, position ->
                    }
                    // Child-view clicks inside a slot are passed to LotteryItemClickListener,
                    // which holds this fragment.
                    prizeAdapter?.setOnItemChildClickListener(LotteryItemClickListener(this@LotteryFragment))
                }

            }


        })

        //观察剩余次数
        lotteryViewModel.countData.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                // Keeps the count widget in step when a spin lowers countData.
                contentBinding.lotteryContent.residueDegree.setAutoNum(t)
            }


        })

        //观察奖品列表
        lotteryViewModel.itemsData.observe(this, object : Observer<List<TurntableState.Slot>> {
            override fun onChanged(t: List<TurntableState.Slot>) {
                prizeList = t
                // Redraws the adapter's own list; the redraw shows new weights because that list
                // holds the same Slot objects the click handler changes in place.
                prizeAdapter?.notifyDataSetChanged()
            }

        })

        //转动
        lotteryViewModel.resultData.observe(this, object : Observer<WeightedRandom.WeightedEntry<Int>> {
            override fun onChanged(map: WeightedRandom.WeightedEntry<Int>) {
                // Logs the weight of the picked entry, which is the value spinToSlot maps to an
                // angle.
                logger.d(e.h.b.a.a.a.a(byteArrayOf(), 235) + map.weight)

                spinToSlot(map.weight, contentBinding.lotteryContent.ivGoldTowerPointer)
            }

        })


        //监听是否自动
        contentBinding.lotteryContent.residueDegree.setSwitchListener { compoundButton, isChecked ->
            lotteryViewModel.taskData.value?.enabled = isChecked
            // Changes enabled directly on the current state object, then asks the view model to
            // refresh.
            lotteryViewModel.refresh()

        }





        //转一次
        contentBinding.lotteryContent.ivStart.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy {
                // When the balance feature is off, a toast is shown and the press ends before the
                // count is touched.
                if (!BalanceManager.enabled) {
                    ToastHelper.showToast(getString(net.kandroidrz.pfpctseasy.hb.R.string.feature_unavailable))
                    return@subscribeBy
                }

                // Hides the operation list as a spin starts.
                if (contentBinding.lotteryContent.operationRv.visibility == View.VISIBLE) {
                    contentBinding.lotteryContent.operationRv.setVisibility(View.GONE)
                }

                // Counts down from the stored value, or from 30 when countData is empty; for
                // example, a count of 3 gives 2, and a count of 0 gives -1.
                val remainingSeconds = (lotteryViewModel.countData.value ?: 30) - 1
                if (remainingSeconds < 0) {
                    // A negative value means no spins are left: it is written to MMKV and an
                    // ErrorState is posted, with no spin.
                    MMKV.defaultMMKV()
                        .encode(r.a.a.a.b.j.a.V(byteArrayOf(), 115), remainingSeconds)
                    lotteryViewModel.state.value = ErrorState(e.h.b.a.a.a.a(byteArrayOf(), 58))
                }else{

                    // The second argument still holds the count before the decrement, because
                    // countData is updated only on the next line.
                    e.h.c.a.a.N(
                        e.h.b.a.a.a.a(byteArrayOf(), 22),
                        (lotteryViewModel.countData.value ?: (30 - remainingSeconds)).toString(),
                        e.h.b.a.a.a.a(byteArrayOf(), 88))

                    // Setting countData here fires its observer, which updates the count widget.
                    lotteryViewModel.countData.value = remainingSeconds

                    val liveData = lotteryViewModel.resultData


                    //抽奖
                    val main = lotteryViewModel.taskData.value

                    // Three entries are added with weights 60, 15 and 25, which add up to 100 and
                    // are the three keys spinToSlot maps to angles; posting the picked entry to
                    // resultData starts the spin.
                    with(WeightedRandom<Int>()) {

                        add(WeightedRandom.WeightedEntry(BalanceManager.getValue(GoldType.TURNTABLE) ?: 0), 60)
                        add(WeightedRandom.WeightedEntry(BalanceManager.getValue(GoldType.TURNTABLE) ?: 0), 15)
                        add(WeightedRandom.WeightedEntry(BalanceManager.getValue(GoldType.TURNTABLE) ?: 0), 25)
                        liveData.value = pickEntry()
                    }


                    //更新次数
                    main?.let {
                        // Stores the new count on the task state itself, so the loadTask call
                        // below receives it.
                        it.count = remainingSeconds

                        //累积值
                        val num = it.limit - remainingSeconds

                        val builder = StringBuilder()
                        e.h.c.a.a.X(byteArrayOf(), 41, builder, num)
                        lotteryViewModel.logger().info(builder.append(r.a.a.a.b.j.a.V(byteArrayOf(), 168)).toString())


                        // Each spin raises the weight of one slot, chosen by how many spins are
                        // used: under 6 it is slot 0, which is marked selected at weight 5; under
                        // 16 it is slot 1, selected at 10; under 31 it is slot 2, capped at 15 and
                        // selected there. From 31 up nothing changes, and items needs at least
                        // three entries.
                        if (num < 6) {

                            it.items[0].apply {
                                weight++
                                if (weight == 5)
                                    selected = true
                            }
                            // Posting the same list object still fires the itemsData observer,
                            // which redraws the grid.
                            lotteryViewModel.itemsData.value = it.items

                        } else if (num < 16) {
                            it.items[1].apply {
                                weight++
                                if (weight == 10)
                                    selected = true
                            }
                            lotteryViewModel.itemsData.value = it.items

                        } else if (num < 31) {
                            //递增，最高 15

                            it.items[2].apply {
                                if (it.items[2].weight < 15)
                                    it.items[2].weight++
                                if (weight == 15)
                                    selected = true
                            }
                            lotteryViewModel.itemsData.value = it.items
                        }

                    }

                    // Sends the updated task state, with the new count and weights, back to the
                    // view model.
                    lotteryViewModel.loadTask(lotteryViewModel.taskData.value)

                }

            }

    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the container is used only to resolve layout params.
        return FragmentLotteryBinding.inflate(inflater, container, false)
    }

    /**
     * Turns the view four full turns plus a fixed offset for the slot key, so a key of 60 gives an
     * end angle of 1710 degrees; keys other than 60, 15 and 25 return without animating.
     */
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

        // Starts from the angle where the last spin stopped; after a 60 the next spin starts at
        // 270.
        animateRotation(targetView, currentRotation, baseRotation + slotOffset)

        // Keeps only the remainder under 360, so 1710 is stored as 270 and the next spin begins at
        // the visible position.
        currentRotation = (baseRotation + slotOffset) % 360



    }


    private fun animateRotation(targetView: View, startValue: Float, endValue: Float) {
        // Each spin runs for 2000 milliseconds through the controller picked in onFirstResume.
        rotationAnimator?.animate(targetView, 2000, startValue, endValue)


    }



    /**
     * Loads the balance for the given gold type, passing the limit's status code as a string (0
     * when there is no limit), and shows a reward dialog for each result the LiveData emits.
     */
    fun fetchGoldBalance(goldType: GoldType) {
        val item = BalanceManager.getLimit(goldType)?.statusCode ?: 0
        BalanceManager.loadBalance(requireContext(), goldType,
            item.toString()
        )?.observe(this, { result ->
            // 奖励对话框
            val dialog = RewardDialog.newInstance(
                result?.amountDayHint?.toIntOrNull() ?: 0,
                result?.timestamp ?: System.currentTimeMillis().toString(), goldType.value, 0)

            // The dialog's result stream goes to AutoSpinClickHandler, which holds this fragment;
            // the amount defaults to 0 and the timestamp to the current time in milliseconds when
            // the result lacks them.
            dialog.showForResult(this.childFragmentManager, r.a.a.a.b.j.a.V(byteArrayOf(), 211))
                .subscribeBy(onNext = AutoSpinClickHandler(FragmentHolder(this)))
        })
    }

    /**
     * Left empty because every observer is registered in onFirstResume.
     */
    override fun initObserver() {}

}
