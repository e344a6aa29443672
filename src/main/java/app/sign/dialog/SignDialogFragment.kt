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
import app.sign.entity.SignDayItem
import base.core.FragmentHelper
import base.log.Logger
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

class SignDialogFragment(val signId: String) : BaseDialog<Int>() {


    companion object {
        init {
            // the decoded text is not kept
            e.h.b.a.a.a.a(byteArrayOf(), 37)
        }
    }

    val viewModel by lazy { ViewModelProvider(this).get(LoginDailyViewModel::class.java) }

    val helper = FragmentHelper(this)
    lateinit var binding: SignDialogBinding


    val adapter by lazy { SignAdapter() }

    @JvmField
    var cancelable = true

    override fun needAdView(): Boolean {
        return cancelable
    }

    override fun initVersion() {

    }

    override fun getVersionName(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun layoutInflater(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = SignDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 30))
        Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 130))

        binding.recyclerView.layoutManager = GridLayoutManager(this.context, 4)
        binding.recyclerView.adapter = adapter

        val signList = ArrayList<SignDayItem>()
        val signedDays = viewModel.getSignedDays()
        if (signedDays != null) {
            val dayCount = signedDays.toInt()
            Logger.log("genMultiSignList---------------------------" + viewModel.getSignedDays())
            // signed days first, then unsigned ones up to seven; the last day gets type 2
            for (i in 1..dayCount) {
                signList.add(SignDayItem(1, true))
            }
            for (size in signList.size..6) {
                signList.add(SignDayItem(1, false))
            }
            val lastDay = signList[signList.size - 1]
            lastDay.type = 2
            signList[signList.size - 1] = lastDay
        }
        adapter.k(signList)
        binding.dismissButton.setOnClickListener(DismissClickListener(this))
        binding.showRuleButton.setOnClickListener(ShowRuleClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        AdLoader.loadAd(r.a.a.a.b.j.a.V(byteArrayOf(), 110), binding.adContainer, this, onStatus = AdStatusObserver)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 31))
    }
}
