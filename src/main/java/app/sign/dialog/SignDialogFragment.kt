/*
 * A dialog that builds a sign-in grid from the view model's continuous-day count and wires its
 * dismiss, rule and close buttons to listeners. It also loads an ad into its ad container. The
 * signId travels in the fragment arguments so it survives recreation, and LoginDailyViewModel is
 * created lazily against this fragment. Every call to dismissAllowingStateLoss records a tracking
 * event after the base dismissal, and LoadDataRunnable reports -1 through dispatchResult.
 */
package app.sign.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.popup2.AdLoader
import app.core.Dispatcher
import app.dialog2.BaseDialog
import app.belvonor.LoginDailyViewModel
import app.sign.databinding.SignDialogBinding
import app.sign.dialog.adapter.SignAdapter
import app.step.cache.IndexFlag
import base.core.FragmentHelper
import base.log.Logger
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

class SignDialogFragment() : BaseDialog<Int>() {

    /**
     * Stores signId in the arguments. The no-argument constructor is the one the framework uses
     * when it recreates the fragment.
     */
    constructor(signId: String) : this() {
        arguments = Bundle().apply { putString("signId", signId) }
    }

    /**
     * Throws if the fragment has no arguments or no signId, because requireArguments and !! both
     * fail at once.
     */
    val signId: String get() = requireArguments().getString("signId")!!


    companion object {
        init {
            // the decoded text is not kept
            e.h.b.a.a.a.a(byteArrayOf(), 37)
        }
    }

    /**
     * Created on first read, for example in onActivityCreated or LoadDataRunnable, and scoped to
     * this fragment.
     */
    val viewModel by lazy { ViewModelProvider(this).get(LoginDailyViewModel::class.java) }

    val helper = FragmentHelper(this)
    lateinit var signBinding: SignDialogBinding


    val adapter by lazy { SignAdapter() }

    @JvmField
    var cancelable = true

    /**
     * Returns the cancelable field directly, so setting cancelable to false makes this return
     * false.
     */
    override fun isAdRequired(): Boolean {
        return cancelable
    }

    override fun getVersionKey() {

    }

    /**
     * Each call returns a new BtnInterfaceObserver bound to this dialog.
     */
    override fun getVersionName(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // onActivityCreated reads this lateinit field, so createBinding must have run before it or
        // the read throws.
        signBinding = SignDialogBinding.inflate(inflater, container, false)
        return signBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 30))
        Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 130))

        // Four columns, so seven entries show as a row of four and a row of three.
        signBinding.recyclerView.layoutManager = GridLayoutManager(this.context, 4)
        signBinding.recyclerView.adapter = adapter

        val signList = ArrayList<IndexFlag>()
        val signedDays = viewModel.continuousDays
        // When continuousDays is null, the list stays empty and the grid shows nothing.
        if (signedDays != null) {
            val dayCount = signedDays.toInt()
            Logger.log("genMultiSignList---------------------------" + viewModel.continuousDays)
            // signed days first, then unsigned ones up to seven; the last day gets type 2
            for (i in 1..dayCount) {
                signList.add(IndexFlag(1, true))
            }
            // Pads up to index 6, so the list reaches seven entries. For example, 3 signed days
            // gives 3 signed then 4 unsigned entries. With 7 or more signed days the range is
            // empty and nothing is added.
            for (size in signList.size..6) {
                signList.add(IndexFlag(1, false))
            }
            // The last entry gets index 2 whether it is signed or not. With 0 signed days this is
            // the seventh unsigned entry, and the write-back stores the same object again.
            val lastDay = signList[signList.size - 1]
            lastDay.index = 2
            signList[signList.size - 1] = lastDay
        }
        // setList replaces the adapter's data even when the list is empty.
        adapter.setList(signList)
        signBinding.dismissButton.setOnClickListener(DismissClickListener(this))
        signBinding.showRuleButton.setOnClickListener(ShowRuleClickListener(this))
        signBinding.closeButton.setOnClickListener(CloseClickListener(this))
        // AdStatusObserver receives the status updates for this ad.
        AdLoader.loadAd(r.a.a.a.b.j.a.V(byteArrayOf(), 110), signBinding.adContainer, this, callback = AdStatusObserver)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Tracking runs after the base dismissal and covers every path that calls this method,
     * including the close, dismiss and reward flows.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 31))
    }
}
