/*
 * Opens the sleep record dialog on the SleepFragment's child fragment manager, with two long
 * arguments: the view model's start time and the current time in milliseconds.
 */
package app.sleep.dialog

import android.os.Bundle
import app.sleep.fragment.SleepRecordDialogFragment
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment
import util.text.TextDecoder

class ShowRecordDialogTask(private val fragment: SleepFragment): java.lang.Runnable{
    override fun run() {
        // childFragmentManager needs the fragment to be attached when run() executes.
        SleepRecordDialogFragment().apply {
            arguments = Bundle().apply {
                putLong(TextDecoder.decode(byteArrayOf(), 177), fragment.viewModel.startTimeMillis)
                putLong(TextDecoder.decode(byteArrayOf(), 23), System.currentTimeMillis())
            }
        }.show(fragment.childFragmentManager, TextDecoder.decode(byteArrayOf(), 199))
    }
}
