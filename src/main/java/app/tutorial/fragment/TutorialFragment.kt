/*
 * Shows a tutorial card whose texts come from the presenter of the activity-scoped AuthViewModel's
 * repository, and reports the user's choice back through a one-shot TriAction callback.
 * newInstance stores the callback. onDataLoaded fills the binding, colours parts of the title, and
 * wires the confirm and dismiss listeners, which run the callback with true and code 1 or 2. A
 * finger highlight is attached to the confirm button either at once or after its next layout, and
 * onDestroyView detaches it.
 */
package app.tutorial.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.viewmodel.AuthViewModel
import base.ui.BaseFragment
import app.battery.BatteryMonitor
import app.clean.model.TriAction
import app.strings.ByteStringDecoder
import app.strings.MessageFormatter
import app.strings.TextDecoder
import app.ui.binding2.TutorialBinding
import com.tz.gg.zz.utils.FingerHelper
import net.kandroidrz.pfpctseasy.hb.R

class TutorialFragment : BaseFragment() {

    companion object {
        init {
            // Decoded when the class loads; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 182)
        }

        fun newInstance(callback: TriAction<Fragment, Boolean, Int>) =
            TutorialFragment().apply {
                // Set after construction; whichever click listener fires first clears it.
                this.callback = callback
            }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this instance;
     * requireActivity throws if this is first read while the fragment is detached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }

    var callback: TriAction<Fragment, Boolean, Int>? = null
    var highlight: View? = null
    /**
     * Built on first access, which happens in onDataLoaded or, at the latest, in onDestroyView.
     */
    val fingerHelper by lazy {
        FingerHelper(
            TextDecoder.decode(byteArrayOf(), 172),
            TextDecoder.decode(byteArrayOf(), 215),
            true,
            this
        )
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<TutorialBinding>(
            inflater,
            R.layout.cua,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
    }

    override fun onReady() {

    }

    override fun onDataLoaded() {
        val binding = binding<TutorialBinding>()

        // state selects the title format: 17 appends the battery level, 23 combines a prompt with
        // a formatted string, and any other value shows sceneName unchanged.
        val tutorialType = viewModel.repository.presenter.state
        val titleString = viewModel.repository.presenter.sceneName
        if (tutorialType == 17) {
            val percentString = BatteryMonitor.currentState.level.toString() + "%"
            val wholeString = "$titleString$percentString"
            val spannableTitle = SpannableString(wholeString).apply {
                // For example, a title "Cool" with level 80 gives "Cool80%", and the span from 4
                // to 7 colours only "80%".
                setSpan(
                    ForegroundColorSpan(Color.parseColor(TextDecoder.decode(byteArrayOf(), 48))),
                    titleString.length,
                    wholeString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.title.text = spannableTitle
        } else if (tutorialType == 23) {
            val promptString = TextDecoder.decode(byteArrayOf(), 166)
            val memString = MessageFormatter.appendDecoded(byteArrayOf(), 13, StringBuilder().append(titleString))
            val wholeString = MessageFormatter.concat(promptString, memString)
            val spannableTitle = SpannableString(wholeString).apply {
                // A fixed span on characters 1 and 2 of the combined string, regardless of the
                // prompt's length.
                setSpan(
                    ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 243))),
                    1,
                    3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Colours titleString.length + 1 characters starting at the end of the prompt; a
                // 5-character prompt and a 4-character title give a span from 5 to 10.
                setSpan(
                    ForegroundColorSpan(Color.parseColor(TextDecoder.decode(byteArrayOf(), 59))),
                    promptString.length,
                    promptString.length + titleString.length + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.title.text = spannableTitle
        } else {
            binding.title.text = titleString
        }

        binding.icon.setImageResource(viewModel.repository.getIconRes())
        binding.description.text = viewModel.repository.presenter.packageName
        binding.confirm.text = viewModel.repository.presenter.category
        val hintText = viewModel.repository.presenter.detail
        // TextUtils.isEmpty treats null and an empty detail alike, and either one hides the
        // dismiss button completely.
        if (TextUtils.isEmpty(hintText)) {
            binding.dismiss.visibility = View.GONE
        } else {
            binding.dismiss.visibility = View.VISIBLE
            binding.dismiss.text = hintText
        }
        // Attaches now only if confirm already has a settled layout; otherwise
        // LayoutChangeListener runs the same attach once, after the next layout.
        if (ViewCompat.isLaidOut(binding.confirm) && !binding.confirm.isLayoutRequested) {
            if (isVisible) {
                highlight = fingerHelper.attach(binding.highlightLayout, binding.confirm, y = 130f)
            }
        } else {
            binding.confirm.addOnLayoutChangeListener(LayoutChangeListener(this))
        }
        binding.confirm.setOnClickListener(ConfirmClickListener(this))
        binding.dismiss.setOnClickListener(DismissClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches whatever either attach path stored; highlight is still null if no attach ran.
        fingerHelper.detach(highlight)
    }
}
