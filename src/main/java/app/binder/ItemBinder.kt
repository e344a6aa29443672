package app.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class ItemBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>()
