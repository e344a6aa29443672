/*
 * Runs the morning sign-in screen: it binds a fragment-scoped SignInViewModel into the
 * GetUpEarlyBinding layout, wires the title bar's back and menu actions, and loads a native ad
 * into the layout's ad container. It also shows SignInDialog whenever the view model's loading
 * LiveData emits, and hands each dialog result to GetUpEarlyPunchAction. createBinding must
 * produce the GetUpEarlyBinding that initView casts to.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.helper.RouteNavigator
import app.strings.codec.impl.text.decode.AltTextDecoder
import app.ad.popup2.AdLoader
import app.base3.BaseViewModel
import app.base3.BindingFragment
import ui.nativead.NativeAdView
import app.walk.run.feature.signin.databinding.GetUpEarlyBinding
import getup.action.GetUpEarlyPunchAction
import signin.ui.dialog.SignInDialog
import signin.vm.SignInViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import guard.strings.core.util.text.codec.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/morning/page/signIn")
class GetUpEarlyFragment : BindingFragment<ViewDataBinding>() {
    /**
     * Created lazily on first access through NewInstanceFactory, so SignInViewModel needs a
     * no-argument constructor. It is scoped to this fragment, and the viewModel override returns
     * this same instance.
     */
    private val signInViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(SignInViewModel::class.java)
    }

    /**
     * Every cast here depends on createBinding inflating GetUpEarlyBinding, so changing the layout
     * means changing both places.
     */
    override fun initView() {
        (binding as GetUpEarlyBinding).viewModel = signInViewModel
        (binding as GetUpEarlyBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }
        (binding as GetUpEarlyBinding).titleBar.setMenuClickListener {
            RouteNavigator.navigate(requireContext(), TextDecoder.decode(byteArrayOf(), 23))
        }
        AdLoader.loadAd(
            AltTextDecoder.decode(byteArrayOf(), 195),
            (binding as GetUpEarlyBinding).adContainer,
            this,
            NativeAdView(),
            { }
        )
        // The Boolean value is never read, so every emission of loading opens a new dialog,
        // whether it is true or false.
        signInViewModel.loading.observe(this, object : PunchHandler(this) {
            override fun onChanged(t: Boolean?) {
                // A fresh subscription is made per emission, and the action is given this
                // PunchHandler so it can reach the fragment.
                SignInDialog().showForResult(childFragmentManager, TextDecoder.decode(byteArrayOf(), 195))
                    .subscribeBy(onNext = GetUpEarlyPunchAction(this))
            }
        })
    }

    override val viewModel: SignInViewModel
        get() = signInViewModel


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<GetUpEarlyBinding>(
            inflater,
            R.layout.get_up_early,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
    }

    override fun onFirstResume() {

    }

    /**
     * Observer base that carries the owning fragment for handlers built from it.
     */
    abstract class PunchHandler(val fragment: GetUpEarlyFragment) : Observer<Boolean>

    companion object {
        const val INDEX = 0

    }
}
