/*
 * Shows a daily popularity screen whose status snapshot (flag, count, timestamp, ratio) is kept as
 * JSON in preferences under the view model's label and restored in initViews. A saved snapshot is
 * reused until the next local midnight after its timestamp; after that a zeroed snapshot is posted
 * instead. With nothing saved, a random snapshot is created, posted and saved. The status
 * observer, registered after those posts, restyles the reward button, count and ratio views only
 * when the flag is set, while initData separately writes the ratio text from ProgressHolder
 * progress. Both reward views open the same video ad dialog through the companion's
 * showRewardDialog.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.utils.AwardAdType
import app.ads.dialog.AdDialogFragment
import app.base.mvvm.EventViewModel
import app.chat.home.popularity.databinding.PopularityBinding
import app.chat.home.PopularityEventObserver
import home.viewmodel.ProgressHolder
import home.viewmodel.StatusHolder
import home.viewmodel.StatusSnapshot
import app.chat.home.ui.common.fragment.BaseFragment
import app.util4.PreferencesHelper
import app.util4.TypeCheckingConsumer
import app.core.Dispatcher
import app.strings.codec.impl.bytes.ByteStringDecoder
import net.kandroidrz.pfpctseasy.hb.R
import strings.runtime.core.impl.text.decode.TextDecoder
import java.util.TimeZone
import kotlin.random.Random

@Route(path = "/chat/fragment/popularity")
class PopularityFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.ted
    }

    override fun createViewModel(): EventViewModel {
        // ViewModelProvider(this) scopes the StatusHolder to this fragment's ViewModel store.
        val ret = ViewModelProvider(this)[StatusHolder::class.java]
        return ret
    }

    override fun onViewDestroyed() {
    }


    override fun initViews() {
        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 226))
        val viewModel = (getViewModel() as StatusHolder)
        // restore status here
        val statusString = PreferencesHelper.preferences.getString(viewModel.label, "")
        // The empty default covers a missing key, so both null and an empty string mean no
        // snapshot was saved.
        if (statusString != null && statusString.isNotEmpty()) {
            val restoredSnapshot = Gson().fromJson(statusString, StatusSnapshot::class.java)

            val timestamp = restoredSnapshot.timestamp
            val currentTimestamp = System.currentTimeMillis()
            // next local midnight after the saved timestamp
            val zone = TimeZone.getDefault()
            // Takes the local time of day from the UTC timestamp plus the zone's raw offset and
            // adds what is left of the day. With an offset of 8 h (28,800,000) and a saved local
            // time of 10:00, the remainder is 36,000,000, so nextMidnight is timestamp +
            // 50,400,000, which is 14 hours later.
            val nextMidnight = timestamp + 86400000L - (timestamp + zone.rawOffset) % 86400000L
            Log.e(
                ByteStringDecoder.decode(byteArrayOf(), 52),
                ByteStringDecoder.decode(byteArrayOf(), 1) + nextMidnight
            )

            // The reset snapshot is only posted, not written back, so the saved timestamp stays
            // old and every later visit lands here and resets again.
            if (currentTimestamp >= nextMidnight) {
                val resetSnapshot = StatusSnapshot(
                    false,
                    0,
                    0L,
                    0.1
                )
                viewModel.status.postValue(resetSnapshot)
            } else {
                viewModel.status.postValue(restoredSnapshot)
            }
        } else {
            // nextInt(500, 700) yields 500..699, so the count is 700..899; the ratio runs from
            // 82.0 up to, but not including, 96.99.
            val initialSnapshot = StatusSnapshot(
                false,
                Random.nextInt(500, 700) + 200,
                System.currentTimeMillis(),
                Random.nextDouble(82.0, 96.99)
            )
            viewModel.apply {
                status.postValue(initialSnapshot)
                PreferencesHelper.putString(
                    label,
                    Gson().toJson(initialSnapshot)
                )
            }
        }
        (getViewModel() as StatusHolder).status.observe(this, Observer {
            // Only a true flag touches the views; with the flag false, the count text keeps the
            // random value set below and the button stays as laid out.
            if (it.flag) {
                (getBinding() as PopularityBinding).rewardButton.text = TextDecoder.decode(byteArrayOf(), 169)
                (getBinding() as PopularityBinding).rewardButton.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 172)))
                (getBinding() as PopularityBinding).rewardButton.setBackgroundResource(R.drawable.d9n)
                (getBinding() as PopularityBinding).rewardButton.isEnabled = false
                (getBinding() as PopularityBinding).rewardIcon.isEnabled = false
                // The count is formatted through r17, then only its last character is enlarged to
                // 40 pixels; start = length - 1 needs a non-empty string.
                val formatString = SpannableString(getString(R.string.r17, it.count))
                val start = formatString.length - 1
                val end = formatString.length
                val sizeSpan = AbsoluteSizeSpan(40)
                formatString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                (getBinding() as PopularityBinding).countText.text = formatString
                val ratioString =
                    getString(R.string.k1v, it.ratio, ByteStringDecoder.decode(byteArrayOf(), 122))
                val spanned: Spanned = Html.fromHtml(ratioString)
                (getBinding() as PopularityBinding).ratioText.text = spanned

            }
        })
        // This runs before any posted status reaches the observer, since postValue delivers on a
        // later main-thread pass. A count of 220..239 is shown and replaced only when the flag is
        // set.
        val formatString =
            SpannableString(getString(R.string.r17, Random.nextInt(20, 40) + 200))
        val start = formatString.length - 1
        val end = formatString.length
        val sizeSpan = AbsoluteSizeSpan(40)
        formatString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (getBinding() as PopularityBinding).countText.text = formatString
        Log.e(
            TextDecoder.decode(byteArrayOf(), 212), TextDecoder.decode(
                byteArrayOf(), 101
            ) + 0.0f
        )
        (getBinding() as PopularityBinding).rewardIcon.setOnClickListener(object : View.OnClickListener {

            // The icon and the button log the same event and open the same dialog. Disabling both
            // when the flag is set therefore stops the dialog from either view.
            override fun onClick(v: View) {
                Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 39))
                showRewardDialog(this@PopularityFragment)
            }
        })
        (getBinding() as PopularityBinding).rewardButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 39))
                showRewardDialog(this@PopularityFragment)
            }
        })
        (getBinding() as PopularityBinding).back.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Finishes the whole host activity rather than removing only this fragment.
                requireActivity().finish()
            }
        })
    }

    override fun initData() {
        // This observer also writes ratioText, so whichever of it and the status observer fires
        // last decides the ratio shown.
        ProgressHolder.progress.observe(this, Observer {
            val value = it
            val string = getString(
                R.string.fos,
                value,
                TextDecoder.decode(byteArrayOf(), 105)
            )
            val spanned: Spanned = Html.fromHtml(string)
            (getBinding() as PopularityBinding).ratioText.text = spanned
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun showRewardDialog(requireFragment: PopularityFragment) {
            val adType = AwardAdType.VIDEO
            val tag = ByteStringDecoder.decode(byteArrayOf(), 249)
            // The dialog is shown on the fragment's child fragment manager under the same tag
            // passed in its args. Its result goes to a PopularityEventObserver, wrapped in
            // TypeCheckingConsumer, that holds this fragment.
            AdDialogFragment.Factory.build(
                AdDialogFragment.DialogArgs(
                    tag,
                    true,
                    false,
                    true
                ), TypeCheckingConsumer(PopularityEventObserver(requireFragment))
            ).show(requireFragment.childFragmentManager, tag)
        }
    }
}
