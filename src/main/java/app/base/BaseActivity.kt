/*
 * Gives activities a fixed setup sequence: when the parent calls onSetupView, the layout is set
 * and initViews runs; when it calls onSetupData, initData runs.
 */
package app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import app.ui.dialog.LoadingDialog2

abstract class BaseActivity: framework.base.BaseActivity() {


    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * Built on first access and kept for the activity's lifetime.
     */
    val loadingDialog: LoadingDialog2 by lazy<LoadingDialog2> { LoadingDialog2(this) }

    override fun onSetupView() {
        setContentView(getLayoutId())
        initViews()
    }

    override fun onSetupData(savedInstanceState: Bundle?) {
        initData(savedInstanceState)
    }

}
