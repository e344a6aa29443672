/*
 * Fragment screen where the user picks a red-pack type and enters amounts and counts, then stores
 * the resulting summary through CacheStore. initView binds the view model to the layout, styles a
 * tip text and loads a native ad into the ad container. It also mirrors the view model's countData
 * into the radio group and wires the back and submit buttons. The view model is created lazily the
 * first time viewModel2 is read, and it is scoped to this fragment.
 */
package com.mc.cpyr.amazing.module_body.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ad.popup2.AdLoader
import app.cache.CacheStore
import ui.nativead.NativeAdView
import app.animation.SpanUtils
import app.base3.BaseViewModel
import app.base3.BindingFragment
import app.redpack.ad.AdStatusIgnorer
import app.main.feature.body.redpack.databinding.BodyBinding
import app.redpack.model.RedPackSummary
import app.redpack.viewmodel.ErrorLogConsumer
import app.redpack.viewmodel.RedPackDetailViewModel
import app.redpack.viewmodel.ResultLogConsumer
import app.security.strings.codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import net.kandroidrz.pfpctseasy.hb.R
import runtime.text.codec.core.internal.decode.TextDecoder
import java.util.Objects

@Route(path = "/body/page/home")
class BodyFragment : BindingFragment<ViewDataBinding>() {

    /**
     * Created on first access and kept in the fragment's ViewModelStore, so repeated reads of
     * viewModel2 return the same instance.
     */
    private val viewModelLazy: Lazy<RedPackDetailViewModel> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            RedPackDetailViewModel::class.java
        )
    }
    fun initData() {

    }

    override fun initView() {
        val er = (binding as BodyBinding)
        er.setVm(viewModel2)
        val tipText = er.tipText
        val info = byteArrayOf()
        // The colour, tip text and ad id all come from the same byte array, decoded with different
        // numeric arguments.
        val tagColor = Color.parseColor(TextDecoder.decode(info, 122))
        val tip = ByteStringDecoder.decode(info, 34)
        tipText.text = SpanUtils.highlightTextsStyled(tip, arrayOf(), tagColor, false)
        val vId = TextDecoder.decode(info, 254)
        AdLoader.loadAd(
            adId = vId,
            container = er.adContainer,
            lifecycleOwner = this,
            render = NativeAdView(),
            callback = AdStatusIgnorer
        )

        // Keeps the radio group in sync with countData: 1 checks dmt, 2 checks nvj, and any other
        // value leaves the current selection unchanged.
        viewModel2.countData.observe(this, Observer { count ->
            val er = binding as BodyBinding
            when (count) {
                1 -> er.typeGroup.check(R.id.dmt)
                2 -> er.typeGroup.check(R.id.nvj)
            }
        })

        er.titleBar.setBackClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                requireActivity().finish()
            }
        })

        er.submitButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val er = binding as BodyBinding
                // Maps the checked radio button back to the same 1 or 2 that countData uses, and
                // no selection gives null.
                val count: Int? = when (er.typeGroup.checkedRadioButtonId) {
                    R.id.dmt -> 1
                    R.id.nvj -> 2
                    else -> null
                }

                // Empty or non-numeric input parses to null instead of throwing, so "12a" becomes
                // null and the summary can carry null fields.
                val countInput = er.remainingCountInput.text.toString().toIntOrNull()
                val amountInput = er.totalAmountInput.text.toString().toIntOrNull()
                val remainingAmount = er.remainingAmountInput.text.toString().toIntOrNull()

                val redPackData = RedPackSummary(
                    count = count,
                    totalAmount = amountInput,
                    remainingCount = countInput,
                    remainingAmount = remainingAmount
                )

                // Stores the summary and keeps the subscription with the view model
                val viewModel = viewModel2
                Objects.requireNonNull(viewModel.bootstrapLazy)
                val single = CacheStore.store(ByteStringDecoder.decode(byteArrayOf(), 7), redPackData)
                // The subscription is handed to the view model so it is disposed along with it.
                // Results and errors are only logged, on the main thread. If store returns null,
                // nothing is subscribed and null is passed on.
                viewModel.addDisposable(
                    single?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(ResultLogConsumer, ErrorLogConsumer)
                )
            }
        })
    }

    override val viewModel: BaseViewModel
        get() = viewModel2

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return BodyBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val viewModel2: RedPackDetailViewModel
        get() {
            return viewModelLazy.value
        }

}
