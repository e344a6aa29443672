package base.core.ui.router

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

class RouterContext(base: Context) : ContextWrapper(base) {
    val router: ARouter get() = ARouter.getInstance()
}
