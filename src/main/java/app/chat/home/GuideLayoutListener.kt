/*
 * Shows a highlight guide over a view inside the recycler view's first row once the observed view
 * has been laid out. The listener removes itself and posts the work to the fragment's handler. The
 * posted work builds the guide, stores it in the shared Ref and shows it. Clicking or checking the
 * guide sets fragment.loaded and opens the first red packet, while show and dismiss toggle
 * fragment.isOpening.
 */
package app.chat.home

import android.view.View
import app.common.CommonUtils2
import app.core.Dispatcher
import app.guide.listener.OnGuideCheckListener
import app.guide.listener.OnGuideClickListener
import app.guide.listener.OnGuideVisibilityListener
import app.log.Logger
import app.text.AltTextDecoder
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref
import net.kandroidrz.pfpctseasy.hb.R
import runtime.text.TextDecoder

class GuideLayoutListener(
    val fragment: HomeFragment,
    val guideRef: Ref.ObjectRef<Guide>
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first limits this to one run per registration, although layout changes
        // keep firing.
        v.removeOnLayoutChangeListener(this)

        /**
         * 检查第一个 item View是否存在.
         */
        CommonUtils2.getHandler(fragment).post(Runnable {
            // If no row is attached yet, nothing is shown, and because the listener is already
            // removed it will not try again.
            val itemView = fragment.binding.recyclerView.getChildAt(0) ?: return@Runnable

            if (CommonUtils2.isLoggable(1)) {
                val logger = Logger.getLogger(TextDecoder.decode(byteArrayOf(), 51) + HomeFragment::class.java.simpleName)
                logger.log(AltTextDecoder.decode(byteArrayOf(), 70) + itemView)
            }

            // The target is the rs8 child of that row, not the row itself, and a row without it
            // also produces no guide.
            val newItemView = itemView.findViewById<View>(R.id.rs8) ?: return@Runnable

            Guide.Builder().run {
                setTargetView(newItemView)

                setAlpha(150)
                setCorner(10)

                config.outsideTouchable = false
                setOverlayTarget(false)

                // Padding around the target is 20 on three sides but only 8 below it.
                setPaddingLeft(20)
                setPaddingRight(20)
                setPaddingTop(20)
                setPaddingBottom(8)

                addComponent(ChartComponent(fragment.requireActivity()))

                setOnClickListener(object : OnGuideClickListener {
                    override fun onClick(view: View): Boolean {
                        // HideGuideTask skips its fallback once loaded is true.
                        fragment.loaded = true
                        fragment.openFirstRedPacket()

                        return true
                    }
                })

                setOnCheckListener(object : OnGuideCheckListener {
                    override fun onCheckChanged(view: View, checked: Boolean): Boolean {
                        // This has the same effect as a click, but the red packet opens before
                        // loaded is set.
                        fragment.openFirstRedPacket()
                        fragment.loaded = true
                        return true
                    }
                })

                // 事件上报
                setOnVisibilityListener(object : OnGuideVisibilityListener {
                    override fun onShow() {
                        Dispatcher.trackEvent(AltTextDecoder.decode(byteArrayOf(), 169))
                        fragment.isOpening = true
                    }

                    override fun onDismiss() {
                        fragment.isOpening = false
                    }
                })

                // The guide is assigned before show, so anyone holding the same Ref, such as
                // HideGuideTask, can dismiss it.
                guideRef.element = create(fragment.requireActivity())
            }
            guideRef.element?.show(fragment.requireActivity())
        })
    }
}
