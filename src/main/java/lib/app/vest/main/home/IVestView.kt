package lib.app.vest.main.home

import android.view.View
import android.view.ViewGroup
import app.suspense.entity.TaskEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener

// the task page's view, as its component drives it
interface IVestView {

    fun bindViews()

    fun setDailyTask(tasks: List<TaskEntity>)

    fun setBigBtnClickListener(listener: View.OnClickListener)

    fun setCountdownClickListener(listener: View.OnClickListener)

    fun setTaskClickListener(listener: OnItemChildClickListener)

    fun setGold(gold: Int)

    fun setSteps(steps: Int)

    fun setCountdownText(text: String)

    fun setCountdownFinished(finished: Boolean)

    // the layout that the floating gold bubbles are put in
    fun getChildRootLyt(): ViewGroup
}
