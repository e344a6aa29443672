/*
 * Runs the phrase puzzle screen at /phrase/new. loadData sets up two four-column grids, the
 * toolbar and the answer button, observes the balance and several view model streams, and loads an
 * ad. Tapping an option goes through ItemClickListener, which records the choice on the current
 * question and launches answer handling in the view model. The answer button acts only once
 * remainingTimes reaches zero or below: it resets the skip count, starts a new selection, and
 * shows a gold award capped by the answer limit.
 */
package com.mc.cpyr.module_phrase.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.running.common.bank.GoldType
import app.animation.LottieOverlay
import app.animation.SourceState
import app.ad.popup2.AdLoader
import app.update.UpdateScheduler
import app.core.AppProxy
import app.core.Dispatcher
import app.balance.BalanceManager
import app.base.fragment.BaseDataBindingFragment
import app.game.session.Choice
import app.phrase.ui.adapter.PhraseAdapter
import app.phrase.ui.adapter.PhraseListAdapter
import app.phrase.ui.AdShowObserver
import app.phrase.ui.AdTriggerObserver
import app.phrase.ui.answerResult
import app.phrase.ui.ItemChangedObserver
import app.phrase.ui.PhraseListObserver
import app.phrase.ui.PhraseStatsObserver
import app.phrase.ui.PhraseViewModel
import app.phrase.ui.SelectPhraseCoroutine
import app.phrase.ui.ToolbarActionListener
import app.phrase.ui.ViewModelFactory
import app.phrase.ui.WalletBalanceObserver
import app.phrase.databinding.FragmentPhraseBinding
import kotlinx.coroutines.Job
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/phrase/new")
class PhraseFragment : BaseDataBindingFragment<FragmentPhraseBinding>(),
    View.OnClickListener {

    var adapter : PhraseListAdapter? = null
    var gridAdapter : PhraseAdapter? = null
    /**
     * Scoped to the activity, so this fragment shares the instance with the activity, and the
     * instance outlives view recreation.
     */
    val viewModel : PhraseViewModel by lazy<PhraseViewModel>{
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        )[PhraseViewModel::class.java]
    }
    var pendingJob : Job? = null
    val loadingDialog : LottieOverlay by lazy {
        LottieOverlay()
    }
    var adView : View? = null
    /**
     * With this start value the answer button does nothing until the value is lowered to zero or
     * below. It must not be null when the button is tapped, because onClick reads it with !!.
     */
    var remainingTimes : Int? = Int.MAX_VALUE


    companion object{
        /**
         * Zero serves both as the threshold for the answer button and as the reset value for the
         * skip count.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.w__
    }

    override fun onEmptyInit() {

    }


    override fun onClick(v: View?) {
        when(v){
            // 答案按钮点击
            binding.answerButton -> {
                if (remainingTimes!! <= DEFAULT_INDEX) {
                    val activity = requireActivity()
                    // 题目状态
                    val scoreSub = viewModel.scoreState.value ?: return
                    // 重置计数
                    scoreSub.session.skipped = DEFAULT_INDEX
                    // 更新状态
                    viewModel.launch { SelectPhraseCoroutine(viewModel, scoreSub).run() }
                    // 答题状态
                    viewModel.finished = false
                    // 奖励展示
                    val awardController = viewModel.presenter
                    awardController.buildWeightedRanges()
                    // 获取金币的上限数量
                    val answerMax = BalanceManager.getLimit(GoldType.ANSWER)?.statusCode?.toFloat() ?: 0.0f
                    // 设置奖励类型
                    awardController.awardType = GameAwardType.GOLD
                    // 展示奖励
                    awardController.showAward(answerMax,activity)
                }
            }
        }
    }


    override fun loadData() {
        SourceState.setModel(Model.PHRASE)
        Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(),88))
        binding.phraseRecycler.layoutManager = GridLayoutManager(requireContext(), 4,GridLayoutManager.VERTICAL,false)
        binding.optionRecycler.layoutManager = GridLayoutManager(requireContext(), 4,GridLayoutManager.VERTICAL,false)
        AppProxy.currentSession.value
        binding.toolbar.toolbarListener = ToolbarActionListener(this)
        binding.answerButton.setOnClickListener(this)

        // This observer is tied to the fragment's own lifecycle, not the view's, so it stays
        // registered across view recreation.
        BalanceManager.progress.observe(this, WalletBalanceObserver(this))
        viewModel.apply {
            // These observers use viewLifecycleOwner, so they are removed when the view is
            // destroyed.
            phraseList.observe(viewLifecycleOwner, PhraseListObserver(this@PhraseFragment))
            scoreState.observe(viewLifecycleOwner, PhraseStatsObserver(this@PhraseFragment))
            currentPhrase.observe(viewLifecycleOwner, ItemChangedObserver(this@PhraseFragment))
            status.observe(viewLifecycleOwner , AdShowObserver(this@PhraseFragment))
            attempts.observe(viewLifecycleOwner, AdTriggerObserver(this@PhraseFragment))
        }

        AdLoader.loadAd(r.a.a.a.b.j.a.V(byteArrayOf(),33),
            binding.adContainer, this@PhraseFragment){
            // Only the callback value whose enum ordinal is 3 records an event; every other value
            // is ignored.
            when(it.ordinal){
                3 -> Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(),230))
                else -> {}
            }
        }
    }

    inner class ItemClickListener : PhraseAdapter.OnPhraseClickListener{

        override fun onPhraseClick(view: View?, position: Int, phrase: Choice?) {
            // When updates are disabled, the tap only shows a toast and changes no state.
            if(!UpdateScheduler.enabled) {
                Toast.makeText(requireContext(),getString(R.string.g7u),Toast.LENGTH_SHORT).show()
                return
            }
            // The ad view is removed even when the tapped choice is null.
            removeAdView()
            phrase?:return
            val activity = requireActivity()
            // The busy flag stops a second tap from starting another answer while one is in
            // progress; here it is cleared only when the list is missing.
            if (!viewModel.busy) {
                viewModel.busy = true
                viewModel.finished = true

                val session = viewModel.phraseList.value
                if(session == null){
                    viewModel.showToast(e.h.b.a.a.a.a(byteArrayOf(),99))
                    viewModel.busy = false
                    return
                }
                // The option is picked from a flat list at total * 4 + number; for example, total
                // 2 and number 3 select index 11. An index past the end of the list throws.
                val sub = session.options[session.total * 4 + session.number]
                // 将当前选择结果记录在题目中
                sub.note = phrase.label
                // 记录当前正在回答的题目
                viewModel.currentPhrase.value = sub
                //在控制器中处理答案选中事件请求
                viewModel.launch {
                    viewModel.answerResult(
                        sub,
                        phrase,
                        activity
                    )
                }

            }
        }

    }

    /**
     * 找到当前操作的答案选项的视图
     */
    fun findCurrentItemView() : View? {
        // Returns null when there is no current item or no grid adapter is set.
        val current = viewModel.findCurrentItem()
        // 判断对象是否为空
        if (null == current || null == gridAdapter) {
            return null
        }

        // 获取当前选项的 ViewHolder
        val position = binding.optionRecycler.findViewHolderForLayoutPosition(current.count)
        if(position is PhraseAdapter.PhraseViewHolder){
            return position.iconView
        }
        return null
    }

    /**
     * 从父布局中移除之前添加的视图
     */
    fun removeAdView(){
        // Reading loadingDialog here creates the overlay on first use.
        loadingDialog.let {
            if(null != adView){
                val parent = adView?.parent
                // The view is removed only when it is attached to a ViewGroup, but the field is
                // cleared in every case.
                if(parent != null && parent is ViewGroup){
                    parent.removeView(adView)
                }
            }
            adView = null
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending job is cancelled together with the view, and any ad view is detached from
        // its parent.
        pendingJob?.cancel()
        removeAdView()
    }

}
