package lib.app.vest.widget.main.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.suspense.entity.TaskEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.app.vest.main.home.IVestView
import net.kandroidrz.pfpctseasy.hb.R

// the task page: gold and steps, the big ad button, the countdown bonus, the daily tasks, and a layer for the floating gold
class VestView(context: Context) : FrameLayout(context), IVestView {

    private val taskAdapter = TaskAdapter()

    override fun bindViews() {
        LayoutInflater.from(context).inflate(R.layout.vest_view, this, true)
        val list = requireViewById<RecyclerView>(R.id.vest_task_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = taskAdapter
    }

    override fun setDailyTask(tasks: List<TaskEntity>) = taskAdapter.setList(tasks)

    override fun setBigBtnClickListener(listener: View.OnClickListener) =
        requireViewById<View>(R.id.vest_big_button).setOnClickListener(listener)

    override fun setCountdownClickListener(listener: View.OnClickListener) =
        requireViewById<View>(R.id.vest_countdown).setOnClickListener(listener)

    override fun setTaskClickListener(listener: OnItemChildClickListener) {
        taskAdapter.addChildClickViewIds(R.id.task_action)
        taskAdapter.setOnItemChildClickListener(listener)
    }

    override fun setGold(gold: Int) {
        requireViewById<TextView>(R.id.vest_gold).text = context.getString(R.string.vest_gold, gold)
    }

    override fun setSteps(steps: Int) {
        requireViewById<TextView>(R.id.vest_steps).text = context.getString(R.string.vest_steps, steps)
    }

    override fun setCountdownText(text: String) {
        requireViewById<TextView>(R.id.vest_countdown).text = text
    }

    override fun setCountdownFinished(finished: Boolean) {
        if (finished) requireViewById<TextView>(R.id.vest_countdown).setText(R.string.vest_countdown_claim)
    }

    override fun getChildRootLyt(): ViewGroup = requireViewById(R.id.vest_suspense_root)

    class TaskAdapter : BaseQuickAdapter<TaskEntity, BaseViewHolder>(R.layout.vest_view_task_item) {
        override fun convert(holder: BaseViewHolder, item: TaskEntity) {
            holder.setImageResource(R.id.task_icon, item.taskIcon)
                .setText(R.id.task_title, item.taskTitle)
                .setText(R.id.task_sub_title, item.taskSubTitle)
                .setText(R.id.task_hint, item.taskHint)
                .setText(R.id.task_action, item.taskAction)
        }
    }
}
