/*
 * A non-cancelable dialog fragment that shows consent text with two tappable links and agree and
 * decline buttons. createBinding inflates the layout and wires both buttons, and onActivityCreated
 * then swaps the content text for the linkified copy built by an activity-scoped TermsViewModel,
 * so the binding must already exist by then. Agreeing reports the positive button, stores the
 * current time in two stores and resets SdkRouter. Declining only reports the negative button, and
 * both paths dismiss with state loss allowed.
 */
package app.consent.terms

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.codec.TextDecoder
import app.databinding.ConsentLayoutBinding
import app.core.Dispatcher
import app.sdk.loader.SdkRouter
import app.storage.KeyValueStore
import app.strings.AltTextDecoder
import kotlin.math.roundToInt
import core.config.Config
import lib.base.core.ScreenMetrics
import e.n.a.a.dialog.BtnDialogFragment
import net.kandroidrz.pfpctseasy.hb.R

@Suppress("unused")
class ConsentDialog : BtnDialogFragment() {

    companion object

    // region about viewModel

    private val viewModel: TermsViewModel by lazy {
        // Scoping to the activity lets other fragments of the same activity share this instance,
        // and the lazy delegate defers requireActivity until first use, after attachment.
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(
            TermsViewModel::class.java
        )
    }

    // endregion

    // region about layout

    private lateinit var binding: ConsentLayoutBinding

    /**
     * Returns 80% of the screen width, rounded; for example, 1080 pixels gives 864.
     */
    override fun getLogger() = (ScreenMetrics.screenWidth() * 0.8f).roundToInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.open__layout_welcome1_confirm,
            container,
            false
        )
        binding.agreeButton.setOnClickListener {
            Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 117))
            // The result goes out before the dialog is dismissed, so listeners hear it while the
            // fragment is still attached.
            dispatchResult(DialogInterface.BUTTON_POSITIVE)
            // One timestamp is written to both stores, so the two saved values always match.
            val currentTime = System.currentTimeMillis()
            KeyValueStore.getInstance().writeLongC(currentTime)
            Config.putLong(AltTextDecoder.decode(byteArrayOf(), 240), currentTime)
            SdkRouter.reset()
            // Allowing state loss avoids IllegalStateException if the tap arrives after the host
            // saved its state.
            dismissAllowingStateLoss()
        }
        binding.declineButton.setOnClickListener {
            Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 144))
            dispatchResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            contentText.text = this@ConsentDialog.viewModel.linkifyText(contentText.text)
            // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, so the links
            // would do nothing.
            contentText.movementMethod = LinkMovementMethod.getInstance()
        }
        Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 140))
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the user must pick one of the
        // two buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
