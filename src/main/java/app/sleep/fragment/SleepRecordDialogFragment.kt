/*
 * Shows a full-height dialog that summarises one sleep record. It shows the start and end times
 * read from its arguments, each formatted as a date, and the time between them as hours and
 * minutes. Both buttons only dismiss the dialog.
 */
package app.sleep.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.countdown.DateFormatter
import app.sleep.databinding.AppSettings
import e.n.a.a.dialog.BtnDialogFragment
import net.kandroidrz.pfpctseasy.hb.R
import util.strings.alt.AltTextDecoder
import util.text.TextDecoder

class SleepRecordDialogFragment : BtnDialogFragment() {

    override fun getDialogHeight(): Int
        = -1

    override fun getLogger(): Int
        = -1

    override fun getVersionKey() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AppSettings {
        return DataBindingUtil.inflate<AppSettings>(inflater, R.layout.ccf, container, false).also {
            binding = it
        }
    }

    override fun getDeviceId(): Drawable
        = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // A missing arguments bundle gives 0, and Bundle.getLong also returns 0 for a key it does
        // not hold.
        val start = arguments?.getLong(TextDecoder.decode(byteArrayOf(), 49)) ?: 0L
        val end = arguments?.getLong(TextDecoder.decode(byteArrayOf(), 8)) ?: 0L
        binding.startText.text = DateFormatter.formatDate(start, AltTextDecoder.decode(byteArrayOf(), 124))
        binding.endText.text = DateFormatter.formatDate(end, TextDecoder.decode(byteArrayOf(), 19))

        // during is in milliseconds, and it is negative when start is later than end.
        val during = end - start

        // Whole hours, then the minutes left over after those hours
        val second = during / 1000
        val hour = second / 60 / 60
        // For example, during = 27,000,000 gives second = 27,000 and hour = 7. Then minute =
        // (27,000,000 − 25,200,000) / 1000 / 60 = 30.
        val minute = (during - hour * 60 * 60 * 1000L) / 1000L / 60

        // Hour and minute are joined with nothing between them, so 7 h 30 min shows as 730.
        binding.durationText.text = "${hour}${minute}"

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.okButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set in createBinding; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AppSettings

    companion object {
        init {
            AltTextDecoder.decode(byteArrayOf(), 80)
            TextDecoder.decode(byteArrayOf(), 210)
            AltTextDecoder.decode(byteArrayOf(), 160)
        }
    }
}
