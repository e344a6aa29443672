/*
 * Shows the withdrawal history screen: a vertical list with item spacing and a footer, a close
 * button, and dark status bar icons. Once the view is ready it requests the records behind a
 * loading dialog. The same BalanceManager.loading flag as the coin screen guards that request, and
 * the resulting LiveData goes to WithDrawHistoryObserver. The adapter is created lazily, and
 * getAdapter returns that one instance every time.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route

import app.system.ui.StatusBarUtils
import app.dialog2.LoadingDialog2
import app.balance.BalanceManager
import app.balance.GoldFetchCallback
import app.bonus.rewards.WithdrawResponse
import app.feature.withdraw.adapter.SpaceItemDecoration
import app.feature.withdraw.adapter.WithdrawHistoryAdapter
import app.withdraw.listener.HistoryCloseListener
import app.withdraw.listener.WithDrawHistoryObserver
import core.library.mvvm.base.view.fragment.BaseFragment
import core.module.withdraw.databinding.FragmentWithdrawHistoryBinding
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R

import java.lang.ref.WeakReference

@Route(path = "/withdraw/history/main")
class WithDrawCoinHistoryFragment : BaseFragment<FragmentWithdrawHistoryBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getBinding().closeButton.setOnClickListener(HistoryCloseListener(this))
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        getBinding().recyclerView.addItemDecoration(SpaceItemDecoration())
        getBinding().recyclerView.layoutManager = layoutManager
        // Both calls return the same lazily created adapter, so the footer is added to the list
        // that is actually displayed.
        getBinding().recyclerView.adapter = getAdapter()
        val historyAdapter = getAdapter()
        // Inflated without a parent, so the footer joins a view only when addFooterView takes it.
        val footer = LayoutInflater.from(context).inflate(R.layout.withdraw_history_footer, null, false)
        historyAdapter.addFooterView(footer)
        // Runs only while the fragment has a context; inside the block, this is that Context.
        context?.apply {
            val isRequesting = BalanceManager.loading
            var records: MutableLiveData<WithdrawResponse>? = null
            // Only one request may run at a time
            if (isRequesting.get()) {
                BalanceManager.logger.d(r.a.a.a.b.j.a.V(byteArrayOf(), 184))
            } else {
                val weakContext = WeakReference(this).get()!!
                BalanceManager.checkContext(weakContext)
                val manager = BalanceManager.getFragmentManager(weakContext)
                val scope = BalanceManager.getScope(weakContext)
                // Sets the shared flag before the dialog is shown, so overlapping calls from
                // either screen take the logging branch.
                isRequesting.compareAndSet(false, true)
                val dialog = LoadingDialog2()
                val liveData = MutableLiveData<WithdrawResponse>()
                // GoldFetchCallback receives the dialog's result together with the scope, the
                // target LiveData and the dialog, and it fills liveData.
                dialog.showForResult(manager, r.a.a.a.b.j.a.V(byteArrayOf(), 209))
                    .subscribe(GoldFetchCallback(scope, liveData, dialog)::invoke)
                records = liveData
            }
            // Tied to the view lifecycle, so the observer goes away with the view; when records is
            // null nothing is observed.
            records?.observe(viewLifecycleOwner, WithDrawHistoryObserver(this@WithDrawCoinHistoryFragment))
        }
        // Passing true requests dark status bar icons for this screen's activity.
        StatusBarUtils.setDarkIcons(requireActivity(), true)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        return FragmentWithdrawHistoryBinding.inflate(layoutInflater, viewGroup, false)
    }

    /**
     * Lazy, so the first getAdapter call creates the adapter and every later call returns the same
     * one.
     */
    private val historyAdapter by lazy {
        WithdrawHistoryAdapter()
    }

    fun getAdapter(): WithdrawHistoryAdapter {
        return historyAdapter
    }
}
