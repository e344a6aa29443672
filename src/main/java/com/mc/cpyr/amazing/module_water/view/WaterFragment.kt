/*
 * Shows today's water intake and lets the user log drinks, with a native ad loaded into the page.
 * Tapping the add button opens a ResultDialog. Its result adds a drink entry to today's DayRecord,
 * publishes today's entries through dayItems and saves the whole history through CacheStore. The
 * dayItems observer then redraws the count and percentage, animates waterView and refreshes the
 * list. currentProgress links the two paths: the observer writes it, and the add button reads it
 * to refuse new entries once the level is full.
 */
package com.mc.cpyr.amazing.module_water.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.base3.BindingFragment
import app.base3.BaseViewModel
import app.binding.WaterLevelHolder
import app.history.WaterHistory.DayRecord
import app.history.WaterHistory.DayRecord.DrinkEntry
import app.history2.DayViewModel
import app.history2.ErrorTagLogger
import app.history2.ResultLogger
import app.ui.adapter2.WaterHistoryAdapter
import app.ui2.WaterAnimationListener
import app.dialog.ResultDialog
import app.ad.popup2.AdLoader
import app.cache.CacheStore
import app.animation.SpanUtils
import app.helper.RouteNavigator
import app.ui3.ToastHelper
import app.coroutine.CoroutineUtils
import app.codec.ByteStringDecoder
import app.text.TextDecoder
import ui.nativead.NativeAdView
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/water/page/home")
class WaterFragment : BindingFragment<ViewDataBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory means DayViewModel
     * must have a no-argument constructor.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            DayViewModel::class.java
        )
    }


    val waterAdapter = WaterHistoryAdapter()

    /**
     * Last animated fill level, from 0 to 100; each new animation starts from here.
     */
    var currentProgress = 0f


    override fun initView() {
        // The cast only works if the binding inflated from R.layout.vor implements
        // WaterLevelHolder; otherwise it throws ClassCastException.
        with(binding as WaterLevelHolder) {
            titleText.text = SpanUtils.highlightText(
                TextDecoder.decode(byteArrayOf(), 123),
                ByteStringDecoder.decode(byteArrayOf(), 86),
                0x26,
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 161)),
                false
            )
            //recyclerView
            recyclerView.adapter = waterAdapter
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            toolbar.setBackClickListener {
                requireActivity().finish()
            }

            toolbar.setMenuClickListener {
                RouteNavigator.navigate(requireContext(), TextDecoder.decode(byteArrayOf(), 243))
            }

            //加号
            addButton.setOnClickListener {
                // 进度已满时只提示
                if (currentProgress == 100f) {

                    // A full level comes from 8 entries (8 * 100 / 8 = 100), so only a warning is
                    // shown and no dialog opens.
                    ToastHelper.showWarning(TextDecoder.decode(byteArrayOf(), 158))
                    return@setOnClickListener
                }
                val dialog = ResultDialog()

                // The block ignores the dialog's result value and records exactly one drink
                // stamped with the current time.
                CoroutineUtils.subscribeResult(
                    dialog.showForResult(childFragmentManager, TextDecoder.decode(byteArrayOf(), 67))
                ) {
                    with(viewModel) {
                        // A return of -1 means history has no record for today; later calls to
                        // findTodayIndex rely on it finding the record added in the else branch.
                        if (findTodayIndex() != -1) {
                            //今日已有数据
                            if (history.days[findTodayIndex()].entries.size < 8) {
                                history.days[findTodayIndex()].entries.add(
                                    DayRecord.DrinkEntry(
                                        true,
                                        System.currentTimeMillis()
                                    )
                                )
                            }
                        } else {
                            //今日第一个块
                            val list =
                                ArrayList<DrinkEntry>().apply {
                                    add(
                                        DayRecord.DrinkEntry(
                                            true,
                                            System.currentTimeMillis()
                                        )
                                    )
                                }
                            // Today's record is started with a single entry, so its size already
                            // counts this drink.
                            history.days.add(
                                DayRecord(
                                    System.currentTimeMillis(), list
                                )
                            )
                        }
                        // 更新数据
                        dayItems.value = history.days[findTodayIndex()].entries

                        // 保存数据
                        val saveTask = CacheStore.store(ByteStringDecoder.decode(byteArrayOf(), 181), history)
                        // The save is registered with addDisposable; success goes to ResultLogger
                        // and errors to ErrorTagLogger.
                        addDisposable(saveTask?.subscribe(ResultLogger, ErrorTagLogger))
                    }
                }
            }
        }

        /**
         * 加载广告
         */

        AdLoader.loadAd(ByteStringDecoder.decode(byteArrayOf(), 190),
            (binding as WaterLevelHolder).adContainer,
            this,
            NativeAdView(), WaterAdStatusCallback
        )

        /**
         * 观察日期喝水记录列表
         */
        viewModel.dayItems.observe(this) { list ->
            with(binding as WaterLevelHolder) {
                val countStr = list.size.toString()

                countText.text = ByteStringDecoder.decode(byteArrayOf(), 58) + countStr + ""
                // Unclamped percentage, for example 3 entries gives 3 * 100 / 8 = 37.5%.
                percentText.text = "${list.size.toFloat() * 100 / 8}%"

                //加一下动画

                val end = if (list.size.toFloat()* 100 /8 > 100) {
                    100f
                } else {
                    list.size.toFloat()* 100 /8f
                }
                //属性动画：百分比
                var animator = ObjectAnimator.ofFloat(
                    waterView,
                    TextDecoder.decode(byteArrayOf(), 85),
                    currentProgress,
                    end
                )
                // Animates a float property of waterView, named by the decoded string, from the
                // previous level to the new one over one second.
                animator.duration = 1000
                animator.start()

                //手动计算动画
                val animator2 = ValueAnimator.ofInt(currentProgress.toInt(), end.toInt()).apply {
                    // Runs beside the ObjectAnimator over the same second with integer values, so
                    // 62.5 becomes 62; WaterAnimationListener gets each frame.
                    duration = 1000 // 动画持续时间（毫秒）
                    addUpdateListener(WaterAnimationListener(this@WaterFragment))
                }
                animator2.start()

                // 更新当前进度
                currentProgress = end
                // The adapter receives the same entries list held inside history, not a copy.
                waterAdapter.setList(list)
            }
        }
    }

    /**
     * Returns the same lazily created DayViewModel, typed as BaseViewModel.
     */
    fun obtainViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        return DataBindingUtil.inflate(
            inflater,
            R.layout.vor,
            container,
            false
        )
    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun onLazyLoad() {
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Reading this property creates the DayViewModel, which first happens in initView.
     */
    override val viewModel: DayViewModel
        get() = viewModelLazy.value

    /**
     * Passed to AdLoader as the status callback; every status is ignored.
     */
    object WaterAdStatusCallback : Function1<AdStatus, Unit> {
        override fun invoke(status: AdStatus) {

        }
    }
}
