/*
 * Base dialog fragment that shows a data binding inside a rounded, width-limited AppCompat dialog
 * and reports a typed result as an Observable. showForResult gets the observer from
 * getVersionName, installs a fresh subscription, and then either shows the dialog or, if the tag
 * is already present, emits the observer's initial value. dispatchResult later emits into that
 * same observer. The binding is created in onCreateContentView, gets its lifecycle owner one frame
 * after onActivityCreated, and is unbound in onDestroyView. The inner dialog reads the open size,
 * background and gravity hooks in its onCreate.
 */
package e.n.a.a.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import androidx.annotation.Px
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import lib.app.core.kit.base.ui.BaseFragment2
import lib.app.core.kit.base.ui.ScreenMetrics
import lib.app.core.kit.base.widget.drawable.RoundedBackground
import lib.app.core.kit.util.log.Logger
import app.util.common.debug.CommonUtils2
import io.reactivex.rxjava3.core.Observable
import util.display.CoroutineUtils

abstract class BindingDialogFragment<T> : BaseFragment2() {
    /**
     * Built on first access, so it uses the context present at that moment; the 8dp corner radius
     * is applied only when that context is non-null.
     */
    val backgroundLazy = lazy {
        val background: RoundedBackground =
            RoundedBackground(context, Color.WHITE)
        context?.run {
            background.setRadius(CoroutineUtils.dp(this, 8))
        }
        background
    }

    var dataBinding: ViewDataBinding? = null
        get() = field
        set(value) {
            field = value
        }
    var observer: ReactiveFragmentResultObserver<T>? = null

    @Px
    val elevation: Int = -1

    @CheckResult
    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding?

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dataBinding = createBinding(inflater, container)
        return dataBinding?.root
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assigns the lifecycle owner on the next frame rather than now; the callback does nothing
        // if the binding is null by then.
        Choreographer.getInstance().postFrameCallback(LifecycleAttachCallback(this))
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title; passing 0 as the theme leaves the current theme in place for
        // onCreateDialog.
        setStyle(STYLE_NO_TITLE, 0)
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullScreenDialog(requireContext(), theme)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding?.run {
            // Unbinds and drops the lifecycle owner when the view goes away, so the binding stops
            // observing after destruction.
            unbind()
            lifecycleOwner = null
        }
    }

    /**
     * 结果数据
     */
    open fun dispatchResult(result: T) {
        // The observer is created on demand, so a result dispatched before showForResult still has
        // a target.
        if (observer == null) {
            observer = getVersionName()
        }
        observer?.emit(result)
    }

    abstract fun getVersionName(): ReactiveFragmentResultObserver<T>

    /**
     * 获得带有结果的对象
     */
    @CheckResult
    fun showForResult(
        manager: FragmentManager,
        tag: String?,
    ): Observable<T> {
        if (observer == null) {
            observer = getVersionName()
        }
        val stream = observer!!.ObserverSubscription()
        // Disposing the previous emitter before storing the new stream leaves only one live
        // subscription per observer.
        observer!!.subscription?.emitter?.dispose()
        observer!!.subscription = stream
        // A fragment with this tag already exists, so instead of adding a duplicate, the new
        // stream gets the initial value and the observer is disposed.
        if (manager.findFragmentByTag(tag) != null) {
            if (CommonUtils2.isLoggable(1)) {
                Logger.log("dialog $tag already shown")
            }
            val init = observer!!.initialValue()
            observer!!.emit(init)
            observer!!.dispose()
        } else {
            show(manager, tag)
        }
        return stream
    }

    @CheckResult
    open fun getLogger(): Int {
        // Screen width minus a 72dp margin, e.g. 1080px at density 3 gives 1080 - 216 = 864;
        // without a context, 72 raw pixels are subtracted.
        return ScreenMetrics.screenWidth() - (context?.run {
            CoroutineUtils.dp(this, 72)
        } ?: 72)
    }

    @CheckResult
    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    @CheckResult
    open fun getDeviceId(): Drawable? {
        return backgroundLazy.value
    }

    @CheckResult
    open fun getGravity(): Int {
        // 0 means no gravity is set and the window keeps its default.
        return 0
    }

    /**
     * Runs last in FullScreenDialog.onCreate, so changes here override the background, size and
     * gravity set before it.
     */
    open fun configureWindow(window: Window) {

    }

    open fun getVersionKey() {}

    inner class FullScreenDialog(context: Context, themeResId: Int) :
        AppCompatDialog(context, themeResId) {
        protected override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val window = window
            if (window != null) {
                // 设置背景圆角
                window.setBackgroundDrawable(getDeviceId())
                // 设置Dialog显示的宽和高
                window.setLayout(getLogger(), getDialogHeight())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // Clips content to the rounded background's outline so it stays inside the
                    // corners.
                    window.setClipToOutline(true)
                }
                // The value -1 skips this branch and leaves the decor view's elevation unchanged.
                if (elevation >= 0) {
                    window.getDecorView().setElevation(elevation.toFloat())
                }
                // 设置Dialog的显示模式
                if (getGravity() != 0) {
                    window.setGravity(getGravity())
                }
                configureWindow(window)
            }
        }

        protected override fun onStart() {
            super.onStart()
            val window = window
            val decorView = window?.decorView
            // Zeroing the decor padding on each start lets the content reach the window edges.
            decorView?.setPadding(0, 0, 0, 0)
        }
    }
}
