/*
 * Shows a withdrawal screen with a three-column grid of amount options, the balance, a red ticket
 * count and a withdraw button, all fed by the activity-scoped WalletViewModel. Each successful
 * resultLive emission rebuilds the grid, preselects the first option, and stores the amount list
 * and balance. The withdraw click later reads that stored state. It checks for a selection,
 * compares the balance, checks for a stored openid, then looks up a matching uncompleted record
 * and passes its type to loadAddWalletCoroutine. Without an openid it starts WXManager.fetchInfo
 * with a WxPayListener instead.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.wxsdk.WXManager
import com.vellafen.baselib.view.state.StateStatus
import app.base.CommonUtils2
import app.base.mvvm.EventViewModel
import app.codec.ByteStringDecoder
import app.core.Dispatcher
import app.databinding.WalletBinding
import app.message.data.TaskRecord
import app.text.TextDecoder
import app.ui.fragment.BaseFragment
import app.ui.list.adapter.PageListAdapter
import app.util.ScopeUtil
import app.util4.RouterNavigator
import app.viewmodel.loadAddWalletCoroutine
import app.viewmodel.loadWalletCoroutine
import app.viewmodel.ViewModelFactory
import app.viewmodel.WalletViewModel
import app.wallet.listener.ItemClickListener
import app.wallet.listener.refreshItemLabels
import app.wallet.listener.WalletSelection
import app.wallet.listener.WxPayListener
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/rpg/fragment/wallet")
class WalletFragment : BaseFragment<WalletBinding, WalletViewModel>() {
    /**
     * Built lazily and registered once, so every grid row is a WalletSelection drawn by a
     * PageListAdapter whose click listener holds this fragment.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                WalletSelection::class,
                PageListAdapter().apply {
                    itemClickListener = ItemClickListener(this@WalletFragment)
                }
            )
        }
    }
    /**
     * Null until the first successful load, so an early withdraw click only shows a toast.
     */
    var selectedItem: WalletSelection? = null
    /**
     * Kept from the latest success so the withdraw click can look up a record type; while it is
     * null the lookup yields -1.
     */
    private var walletItems: List<TaskRecord>? = null
    /**
     * Stays 0.0 until data arrives, so any positive amount fails the balance check before the
     * first load.
     */
    private var balance: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet
    }

    override fun initData() {}

    override fun initViews() {
        val eventParams = ArrayMap<String, String>()
        eventParams[ByteStringDecoder.decode(byteArrayOf(), 219)] = ""
        Dispatcher.instance.trackEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 22), eventParams)
        eventParams.clear()
        binding.linkButton.setOnClickListener {
            RouterNavigator.navigateTo(requireContext(), TextDecoder.decode(byteArrayOf(), 90))
        }
        binding.titleBar.title = ByteStringDecoder.decode(byteArrayOf(), 119)
        binding.titleBar.showBack(true) {
            Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 171))
            requireActivity().finish()
        }
        // Three columns put positions 0 to 2 in the first row, which is what
        // ItemSpacingDecoration's threshold of 3 relies on.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())

        binding.withdrawButton.setOnClickListener {
            val item = selectedItem
            if (item != null) {
                val itemName = item.wallet.amount
                val itemParams = ArrayMap<String, String>()
                itemParams[ByteStringDecoder.decode(byteArrayOf(), 237)] = itemName
                Dispatcher.instance.trackEventWithParams(TextDecoder.decode(byteArrayOf(), 232), itemParams)
                itemParams.clear()
                val amount = selectedItem!!.wallet.amount
                // The amount is a String converted here, e.g. amount "0.3" against a balance of
                // 0.25 takes the toast branch.
                if (balance < amount.toDouble()) {
                    CommonUtils2.showToast(this@WalletFragment, ByteStringDecoder.decode(byteArrayOf(), 1))
                } else {
                    // Counts as authorised only when a stored record exists and its openid is
                    // non-empty; a missing record counts as not authorised.
                    val isAuthed = viewModel.repository.localStore.load()?.getOpenid().isNullOrEmpty().not()
                    if (isAuthed) {
                        // Takes the first uncompleted record with the same amount, e.g. [{"1",
                        // completed}, {"1", open, type 5}] gives 5; if every match is completed
                        // the result is -1.
                        val type =
                            walletItems?.find { wallet -> wallet.amount == amount && !wallet.completed }?.type
                                ?: -1

                        if (type == -1) {
                            CommonUtils2.showToast(this@WalletFragment, ByteStringDecoder.decode(byteArrayOf(), 73))
                        } else {
                            viewModel.loadAddWalletCoroutine(type, amount)
                        }
                    } else {
                        CommonUtils2.showToast(this@WalletFragment, ByteStringDecoder.decode(byteArrayOf(), 146))
                        WXManager(requireActivity(), this).fetchInfo(WxPayListener(this), true)
                    }
                }
            } else {
                CommonUtils2.showToast(this@WalletFragment, TextDecoder.decode(byteArrayOf(), 202))
            }
        }

        // Retry reloads through loadWalletCoroutine, and the outcome comes back through resultLive
        // below.
        binding.stateLayout.setRetryListener { v, state ->
            viewModel.loadWalletCoroutine()
        }

        // The loading view stays up until the observer shows an error or switches to content.
        binding.stateLayout.showLoading()
    }

    override fun createViewModel(): WalletViewModel {
        // Scoped to the activity, so any fragment obtaining it this way in the same activity
        // shares one instance.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(WalletViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.resultLive.observe(this, Observer { res ->
            when {
                res.isError() -> {
                    binding.stateLayout.showError(res.message)
                    CommonUtils2.showToast(this@WalletFragment, res.message.toString())
                }
                res.isSuccess() -> {
                    val stateLayout = binding.stateLayout
                    // Switches to content only when the layout is not already in its default
                    // state, so repeated successes don't switch views again.
                    if (stateLayout.status != StateStatus.DEFAULT) {
                        stateLayout.switchView(stateLayout.contentView, null)
                    }
                    res.data?.let { json ->
                        walletItems = json.getAmountList()

                        // Success data must carry a non-null amount list here; index 0 is marked
                        // selected and becomes selectedItem, replacing any earlier choice.
                        adapter.items = json.getAmountList()!!.mapIndexed { index: Int, wallet: TaskRecord ->
                            if (index == ZERO_INDEX) {
                                WalletSelection(wallet, true).also { selectedItem = it }
                            } else {
                                WalletSelection(wallet, false)
                            }
                        }
                        binding.redTicketText.text = "${json.getRedTicket()}"
                        binding.balanceText.text = "${json.getExchange()}"
                        // The same exchange value is shown and kept as the balance that the
                        // withdraw check compares against.
                        balance = json.getExchange()
                        // A full refresh is used because the whole item list was replaced.
                        adapter.notifyDataSetChanged()

                        // Runs in the view model's scope rather than the fragment's.
                        viewModel.scope.launch { refreshItemLabels() }
                    }
                }
            }
        })
    }

    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Leaves space above every row after the first one
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) >= 3) {
                // The offset is in raw pixels, not density-independent units.
                outRect.top = 30
            }
        }
    }

    companion object {
        /**
         * Position of the option preselected after each load.
         */
        const val ZERO_INDEX = 0
    }
}
