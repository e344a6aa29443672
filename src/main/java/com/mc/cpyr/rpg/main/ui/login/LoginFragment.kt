/*
 * Login screen with three buttons: WeChat, guest and skip. The WeChat and guest buttons only
 * proceed when the agreement checkbox is ticked; otherwise a toast is shown. WeChat login goes
 * through WXManager with a WxLoginCallback, while guest login calls fetchState on the
 * LoginViewModel. Two LiveData streams of that view model, resultData and statusData, get
 * identical handling. Loading shows a dialog, success dismisses it and then opens the main route
 * and finishes the activity, and error shows the message in a toast and dismisses the dialog.
 */
package com.mc.cpyr.rpg.main.ui.login

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import app.diagnostics.AppUtils
import app.util.ScopeUtil
import app.base.mvvm.EventViewModel
import app.ui3.ToastHelper.showToast
import app.chat.home.ui.common.fragment.BaseFragment
import lib.game.rpg.main.module.binding.LoginBinding
import app.login.callback.WxLoginCallback
import app.viewmodel.LoginViewModel
import app.viewmodel.ViewModelFactory
import app.clean.model.Resource
import com.alibaba.android.arouter.launcher.ARouter
import app.core.Dispatcher
import lib.text.codec.decode.alt.AltTextDecoder
import net.kandroidrz.pfpctseasy.hb.R
import text.crypt.codec.string.util.decode.TextDecoder

/**
 * 登录页
 */
@Route(path = "/rpg/fragment/login")
class LoginFragment : BaseFragment(), View.OnClickListener {

    override fun initData() {}


    override fun getLayoutId(): Int = R.layout.mo

    /**
     * onClick tells the buttons apart by comparing the clicked view with these binding views, so
     * all three share this single listener.
     */
    override fun initViews() {
        (mBinding as LoginBinding).wechatButton.setOnClickListener(this)
        (mBinding as LoginBinding).skipButton.setOnClickListener(this)
        (mBinding as LoginBinding).guestLoginButton.setOnClickListener(this)

        Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 42))
    }

    /**
     * The view model is scoped to the host activity, so it outlives this fragment's view.
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun createViewModel(): EventViewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(LoginViewModel::class.java)

    override fun observeViewModel() {
        super.observeViewModel()
        (mViewModel as LoginViewModel).resultData.observe(this@LoginFragment, Observer<Any> {
            it as Resource<Any>
            // There is no else branch, so a Resource in any other state is ignored and the dialog
            // stays as it was.
            when {
                it.isLoading() -> {
                    showLoading("")
                }
                it.isSuccess() -> {
                    dismissLoading()
                    // Inside this lambda, this is the fragment, not the Observer, so it fits the
                    // LoginFragment parameter.
                    navigateToMainAndFinish(this)
                }
                it.isError() -> {
                    showToast(it.message.toString())
                    dismissLoading()
                }
            }
        })

        (mViewModel as LoginViewModel).statusData.observe(this@LoginFragment, Observer<Any> {
            it as Resource<Any>
            when {
                it.isLoading() -> {
                    showLoading("")
                }
                it.isSuccess() -> {
                    dismissLoading()
                    navigateToMainAndFinish(this)
                }
                it.isError() -> {
                    showToast(it.message.toString())
                    dismissLoading()
                }
            }
        })
    }

    override fun onViewDestroyed() {

    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when (v) {
            (mBinding as LoginBinding).wechatButton -> {
                Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 184))
                val checkBox = (mBinding as LoginBinding).agreementCheckBox
                if (!checkBox.isChecked) {
                    showToast(TextDecoder.decode(byteArrayOf(), 233))
                } else {
                    // The dialog is shown before the WeChat request. This fragment dismisses it
                    // only from the observers.
                    showLoading(AltTextDecoder.decode(byteArrayOf(), 64))
                    // A new WXManager is built on every click, with the host activity and this
                    // fragment.
                    WXManager(requireActivity(), this).fetchInfo(WxLoginCallback(this), true)
                }
            }
            (mBinding as LoginBinding).guestLoginButton -> {
                Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 184))
                val checkBox = (mBinding as LoginBinding).agreementCheckBox
                if (!checkBox.isChecked) {
                    showToast(TextDecoder.decode(byteArrayOf(), 34))
                } else {
                    val viewModel = mViewModel as LoginViewModel
                    // Nothing here reacts to the outcome. The screen changes only through the
                    // observers registered in observeViewModel.
                    viewModel.fetchState()
                }

            }
            (mBinding as LoginBinding).skipButton -> {
                // The skip button only sends this report. It neither navigates nor finishes here.
                AppUtils.sendStartupReport()

            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        @JvmStatic
        fun navigateToMainAndFinish(fragment: LoginFragment) {
            Dispatcher.trackEvent(AltTextDecoder.decode(byteArrayOf(), 207))
            // The activity is null once the fragment is detached, so the check fails and nothing
            // navigates or finishes.
            if (fragment.activity !is Activity) return
            fragment.activity?.let {
                // The main route is started before the current activity is finished.
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 215)).navigation()
                it.finish()
            }
        }
    }

}
