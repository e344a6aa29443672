/*
 * Shows a full-height countdown dialog with a transparent background, driven by a TickTimer. Ticks
 * are produced on an io thread and handled on the main thread. Ticks 0 to 2 show a falling number,
 * tick 3 switches to a smaller fixed text, and any later tick reports result -1 and closes the
 * dialog. Each tick reads the binding field, which only createBinding sets, so createBinding must
 * run before onActivityCreated.
 */
package app.sleep.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.countdown.TickTimer
import app.sleep.databinding.DrawItemModel
import e.n.a.a.dialog.BtnDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import net.kandroidrz.pfpctseasy.hb.R
import util.text.TextDecoder
import java.util.concurrent.TimeUnit

class CountdownDialogFragment : BtnDialogFragment() {

    override fun getDialogHeight(): Int
        = -1

    override fun getLogger(): Int
        = -1

    override fun getVersionKey() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DrawItemModel {
        return DataBindingUtil.inflate<DrawItemModel>(inflater, R.layout.xnp, container, false).also {
            this.binding = it
        }
    }

    override fun getDeviceId(): Drawable
        = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // The ticks are Longs counted from 0, as the branches below test them.
        TickTimer(this)
            .createTicks(TimeUnit.SECONDS, 5L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                when (it) {
                    in 0..2 -> {
                        // 5 - it - 2 gives 3, 2 and 1 for ticks 0, 1 and 2.
                        binding.countdownText.text = "${5 - it - 2}"
                    }
                    3L -> {
                        binding.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        binding.countdownText.text = TextDecoder.decode(byteArrayOf(), 58)
                    }
                    else -> {
                        // Reached on tick 4 or later. Allowing state loss lets the dismiss go
                        // through even after the host has saved its state.
                        dispatchResult(-1)
                        dismissAllowingStateLoss()
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private lateinit var binding: DrawItemModel

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 131)
        }
    }

}
