package app.ui.list

import androidx.lifecycle.Observer

class ItemChangeObserver(private val activity: ListFragment) : Observer<Any>{
    override fun onChanged(t: Any?) {
        val modifyIndex = t as Int? ?: -1
        if(modifyIndex >= 0 && activity.adapter.items.size > modifyIndex)
        {
            activity.adapter.notifyItemChanged(modifyIndex)
        }
    }
}
