/*
 * Shows a button dialog with two outcomes and a score text taken from an AwardRecord, then adds a
 * Lottie overlay at view a once a has been laid out. Callers set onResult, score, showHighlight
 * and firstShow before the activity is created, because onActivityCreated reads them once. Clicks
 * on a or b dismiss the dialog and report 1 or 2 through onResult.
 */
package app.chat.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.chat.databinding.PopularityDialogBinding
import app.codec.ByteStringDecoder
import app.ext.dpToPx
import app.message.data.AwardRecord
import app.overlay.LottieOverlay
import app.ui.common.util.ScreenMetrics
import e.n.a.a.dialog.BtnDialogFragment
import app.util.DensityUtil
import home.viewmodel.HomeViewModel
import kotlin.random.Random
import net.kandroidrz.pfpctseasy.hb.R

class PopularityDialog : BtnDialogFragment() {
    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopularityDialogBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // apply stores the inflated binding in the field so onActivityCreated can use it; false
        // leaves attaching the root to the caller.
        return PopularityDialogBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    /**
     * Receives 1 after a click on a and 2 after a click on b; when it is null, clicks only
     * dismiss.
     */
    var onResult: ((Int) -> Unit )?  = null
    var showHighlight = false
    /**
     * When this is null, both text branches are skipped and the layout's defaults stay.
     */
    var score: AwardRecord? = null
    /**
     * One-shot flag: the first non-highlight show counts from a base of 200 and clears the flag,
     * so later shows count from the award.
     */
    var firstShow = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.a.setOnClickListener {
            // The state-loss variant avoids an exception if the host state is already saved.
            dismissAllowingStateLoss()
            onResult?.invoke(1)
        }
        binding.b.setOnClickListener {
            dismissAllowingStateLoss()
            onResult?.invoke(2)
        }
        score?.let {
            if (showHighlight) {
                binding.g.visibility = View.VISIBLE
                binding.c.visibility = View.VISIBLE
                binding.e.visibility = View.GONE
                binding.d.visibility = View.GONE
                val txt = getString(R.string.wyq, it.award)
                val s = SpannableString(txt)
                // Sets the last two characters to 40 px, so the formatted string needs at least
                // two characters or setSpan throws.
                s.setSpan(AbsoluteSizeSpan(40), s.length - 2, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.c.text = s
                binding.a.text = ByteStringDecoder.decode(byteArrayOf(), 183)
            }
            else {
                binding.g.visibility = View.GONE
                binding.c.visibility = View.GONE
                binding.e.visibility = View.VISIBLE
                binding.d.visibility = View.VISIBLE
                binding.e.text = getString(R.string.w9t, it.award)
                // nextInt(-20, 20) gives -20..19, so a first show yields 180..219. An award that
                // converts to 50 yields 30..69.
                val count = if (firstShow) {
                    firstShow = false
                    200 + Random.nextInt(-20, 20)
                }
                else {
                    it.award.toInt() + Random.nextInt(-20, 20)
                }
                // The formatted string is parsed as HTML, so markup in the resource is rendered.
                binding.d.text = Html.fromHtml(getString(R.string.ksy, count.toString()))
            }
        }

        binding.a.let {
            // A view that is laid out with no pending layout has its final position, so the
            // overlay is placed now; otherwise placement waits for the next layout pass.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                // The previous overlayView, null the first time, goes to detachFromParent before
                // the new overlay is stored.
                animationHelper.detachFromParent(overlayView)
                // The overlay goes into f's parent, anchored to a, with zero dp offsets and 60 dp
                // as the last argument.
                overlayView = animationHelper.addOverlay(
                    binding.f.parent as ViewGroup,
                    binding.a,
                    DensityUtil.dpToPx(0f),
                    DensityUtil.dpToPx(0f),
                    DensityUtil.dpToPx(60f).toFloat()
                )
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself first makes the listener run once, so later layout
                        // changes add no further overlays.
                        v.removeOnLayoutChangeListener(this)
                        animationHelper.detachFromParent(overlayView)
                        overlayView = animationHelper.addOverlay(
                            binding.f.parent as ViewGroup,
                            binding.a,
                            DensityUtil.dpToPx(0f),
                            DensityUtil.dpToPx(0f),
                            DensityUtil.dpToPx(60f).toFloat()
                        )
                    }
                })
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLogger(): Int {
        // Screen width minus 48 dp; 50 is subtracted instead when no context is attached.
        return ScreenMetrics.screenWidth() - (context?.dpToPx(48) ?: 50)
    }

    override fun getDeviceId(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getVersionKey() {
    }

    val viewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }
    /**
     * Created on first access, which happens in onActivityCreated when the overlay is placed.
     */
    val animationHelper by lazy {
        LottieOverlay(ByteStringDecoder.decode(byteArrayOf(), 58), ByteStringDecoder.decode(byteArrayOf(), 198))
    }
    /**
     * The last overlay returned by animationHelper, kept so the next placement can pass it to
     * detachFromParent.
     */
    var overlayView: View? = null
}
