package app.launch

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.task.queue.QueueTask
import app.task.queue.TaskScheduler
import codec.TextDecoder
import lib.base.android.app.arch.bus.EventBus
import java.util.UUID

/** Hands a fragment and its window settings to FragmentHostActivity through the EventBus, then starts it. */
class ActivityLauncher(private val context: Context, private val fragment: Fragment) {

    private var launchType = ""
    var flag = false
    var hasFlag = true
    var cancelable = false
    var count = 0
    var manual = false
    var gravity = Gravity.CENTER
    private val bounds = IntArray(4)

    fun setType(type: String) {
        launchType = type
    }

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int): ActivityLauncher {
        bounds[0] = left
        bounds[1] = top
        bounds[2] = right
        bounds[3] = bottom
        return this
    }

    fun launch() {
        // one host at a time, by priority: the host ends its task by the id under TaskScheduler.label
        val task = QueueTask(launchType, count)
        task.setCallback {
            val bus = EventBus.getInstance()
            bus.put(ExtraKeys.TYPE_KEY, launchType)
            bus.put(ExtraKeys.FRAGMENT_KEY, fragment)
            bus.put(ExtraKeys.SHOW_FLAG_KEY, flag)
            bus.put(ExtraKeys.CANCELABLE_KEY, cancelable)
            bus.put(ExtraKeys.FLAG_KEY, hasFlag)
            bus.put(ExtraKeys.GRAVITY_KEY, gravity)
            bus.put(ExtraKeys.X_KEY, bounds[0])
            bus.put(ExtraKeys.WIDTH_KEY, bounds[1])
            bus.put(ExtraKeys.Y_KEY, bounds[2])
            bus.put(ExtraKeys.HEIGHT_KEY, bounds[3])
            // RequestTracker only lets an intent through once, by the id under this key
            val intent = Intent(context, FragmentHostActivity::class.java)
                .putExtra(TaskScheduler.label, task.id)
                .putExtra(TextDecoder.decode(byteArrayOf(), 18), UUID.randomUUID().toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        TaskScheduler.enqueue(task)
    }
}
