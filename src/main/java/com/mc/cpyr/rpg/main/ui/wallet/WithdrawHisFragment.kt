/*
 * Shows the withdrawal history as a vertical list of WithdrawRecord rows from the activity-scoped
 * WalletViewModel. initViews queues loadTransactionsCoroutine. The transactionsLive observer then
 * switches between an empty view and the filled list.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import app.base.CommonUtils2
import app.base.mvvm.EventViewModel
import app.databinding.WithdrawHisBinding
import app.message.data.WithdrawRecord
import app.text.TextDecoder
import app.ui.fragment.BaseFragment
import app.ui.list.adapter.DetailListAdapter
import app.util.ScopeUtil
import app.viewmodel.loadTransactionsCoroutine
import app.viewmodel.ViewModelFactory
import app.viewmodel.WalletViewModel
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/rpg/fragment/withdraw")
class WithdrawHisFragment : BaseFragment<WithdrawHisBinding, WalletViewModel>() {
    /**
     * Only WithdrawRecord items are registered, so every entry in transactionsLive must be of that
     * type.
     */
    private val adapter by lazy { MultiTypeAdapter().apply { register(WithdrawRecord::class, DetailListAdapter()) } }

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_his
    }

    override fun initData() {}

    override fun initViews() {
        binding.titleBar.title = TextDecoder.decode(byteArrayOf(), 35)
        binding.titleBar.showBack(true) {
            requireActivity().finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(TopSpacingDecoration())
        binding.recyclerView.adapter = adapter

        // The load is queued through CommonUtils2.dispatch rather than called inline from
        // initViews.
        CommonUtils2.dispatch(this).post {
            viewModel.loadTransactionsCoroutine()
        }
    }

    override fun createViewModel(): WalletViewModel {
        // When this fragment shares an activity with WalletFragment, both get the same view model
        // instance.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(WalletViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.transactionsLive.observe(this, Observer {
            // A null or empty list shows the empty view and leaves the adapter's previous items
            // untouched.
            if (it.isNullOrEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                return@Observer
            }
            // The whole list is replaced, which is why a full notifyDataSetChanged follows.
            adapter.items = it
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            adapter.notifyDataSetChanged()
        })
    }

    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Leaves space above every row
    class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Applies to the first row too, in raw pixels.
            outRect.top = 30
        }
    }
}
