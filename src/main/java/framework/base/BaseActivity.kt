package framework.base

import android.os.Bundle
import base.ui.BaseActivity as UiBaseActivity

abstract class BaseActivity : UiBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindowStyle()
        super.onCreate(savedInstanceState)
        onSetupView()
        onSetupData(savedInstanceState)
    }

    open fun initWindowStyle() {}

    open fun onSetupView() {
        setupContent()
    }

    open fun setupContent() {}

    open fun onSetupData(savedInstanceState: Bundle?) {}
}
