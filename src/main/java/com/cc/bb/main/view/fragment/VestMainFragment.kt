/*
 * Builds the home screen as a VestView created in code and connects it to a VestMainComponent tied
 * to this fragment. createView must run before initData, because initData reads the view field
 * that createView assigns. initData registers the component as a lifecycle observer and hands it
 * the view. It also installs click listeners and subscribes observers, scoped to the fragment, to
 * balance progress, live steps, the countdown, task completion and online config.
 */
package com.cc.bb.main.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.cc.bb.main.VestMainComponent
import com.mc.cpyr.running.common.bank.GoldType
import lib.app.vest.main.home.ConfigObserver
import lib.app.vest.main.home.CountdownTextObserver
import lib.app.vest.main.home.FinishedObserver
import lib.app.vest.main.home.IVestView
import lib.app.vest.widget.main.view.VestView
import app.codec.strings.OnlineConfig
import lib.framework.android.app.base.fragment.BaseFragment3
import app.balance.BalanceManager
import app.system.ui.StatusBarUtils
import unnamed.IndexedObserver

@Route(path = "/vestB1/fm/home")
class VestMainFragment : BaseFragment3() {
    private lateinit var view: IVestView

    override fun getLayoutId(): Int {
        // Returns 0 because createView builds the view in code rather than from a layout.
        return 0
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val vestView = VestView(requireContext())
        view = vestView
        return vestView
    }

    override fun initData() {
        // Binds the home view to the component's view models and listeners.
        VestMainComponent(this).apply {
            fragment.lifecycle.addObserver(this)
            pageView = view
            view.bindViews()
            view.setDailyTask(taskViewModel.tasks)
            view.setBigBtnClickListener(adButtonListener)
            view.setCountdownClickListener(clickHandler)
            view.setTaskClickListener(taskItemClickListener)
            BalanceManager.progress.observe(fragment, IndexedObserver(0, this))
            // When stepProvider holds no value, or that value has no liveSteps, live steps are
            // never observed.
            stepProvider.value?.liveSteps?.observe(fragment, IndexedObserver(1, this))
            // Starts the countdown from the bonus limit's bonus value, and uses 15 when the limit
            // or its bonus is null.
            taskViewModel.startCountdown(BalanceManager.getLimit(GoldType.BONUS)?.bonus ?: 15L)
            taskViewModel.countdownText.observe(fragment, CountdownTextObserver(this))
            taskViewModel.finished.observe(fragment, FinishedObserver(this))
            suspenseAdapter.value.itemClickListener = suspenseItemClickListener
            OnlineConfig.configData.observe(fragment, ConfigObserver(this))
        }
    }

    override fun initListeners() {
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBarCompat(requireActivity(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
