/*
 * Binds ConditionRule items to rows that show a name together with either an icon or a progress
 * bar. onCreateViewHolder inflates the row and looks up its three views once in a holder.
 * onBindViewHolder sets the name and uses the rule's priority to decide which of the two
 * indicators is visible.
 */
package app.ui.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.battery.scene.ConditionRule
import app.binder.ItemBinder

import net.kandroidrz.pfpctseasy.hb.R

class StatusAdapter : ItemBinder() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.l1w, parent, false)
        return StatusHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val sh = holder as StatusHolder
        // A data object that is not a ConditionRule makes this cast throw.
        val info = data as ConditionRule
        sh.label.text = info.conditionName
        // state 3 shows the icon, every other state the progress bar
        when (info.priority) {
            // Priority 2 gets the same result as the else branch; both hide the icon. For example,
            // priority 1 or 5 also shows the progress bar.
            2 -> {
                sh.icon.visibility = View.GONE
                sh.progress.visibility = View.VISIBLE
            }
            3 -> {
                sh.icon.visibility = View.VISIBLE
                sh.progress.visibility = View.GONE
            }
            else -> {
                sh.icon.visibility = View.GONE
                sh.progress.visibility = View.VISIBLE
            }
        }
    }

    inner class StatusHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws instead of returning null when an id is missing from the row
         * layout.
         */
        val label: TextView = view.requireViewById(R.id.mpl)
        val icon: ImageView = view.requireViewById(R.id.yz5)
        val progress: ProgressBar = view.requireViewById(R.id.lji)
    }
}
