package app.ui.list

import androidx.lifecycle.Observer
import app.ui.binding2.ListBinding

class ItemsObserver(private val activity: ListFragment) : Observer<Any>{
    override fun onChanged(t: Any?) {
        val list:List<Any> = t as List<Any>
        if((activity.binding as ListBinding).recyclerView.adapter == null) {
            (activity.binding as ListBinding).recyclerView.apply {
                adapter = activity.adapter
            }
        }
        activity.adapter.items = list
        activity.adapter.notifyDataSetChanged()
    }
}
