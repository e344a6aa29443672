package androidx.appcompat.widget.refresh.recycler

import com.drakeet.multitype.MultiTypeAdapter

// A multi-type adapter over a list of its own that pages are set on or added to.
class XMultiTypeAdapter : MultiTypeAdapter() {

    private val realList = mutableListOf<Any>()

    init {
        items = realList
    }

    fun getRealList(): MutableList<Any> = realList

    fun setList(list: List<Any>) {
        realList.clear()
        realList.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(list: List<Any>) {
        val start = realList.size
        realList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }
}
