/*
 * Routes child-view clicks in the home list. Only taps on the rs8 view are handled; they open the
 * fragment's red packet dialog for the tapped MessageItem, passing false as the third argument.
 */
package app.chat.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.chat.ui.HomeFragment
import app.view.binding.MessageItem
import net.kandroidrz.pfpctseasy.hb.R

/**
 * 列表项子控件点击回调。
 */
class ChatItemClickListener(private val owner: HomeFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.rs8) {
            handleRedPacketItemClick(adapter, owner, position)
        }
    }
}

/**
 * 处理红包项点击事件
 *
 * @param adapter RecyclerView 适配器
 * @param fragment 首页 Fragment
 * @param position 点击位置
 */
private fun handleRedPacketItemClick(
    adapter: BaseQuickAdapter<*, *>,
    fragment: HomeFragment,
    position: Int
) {
    // The cast throws ClassCastException if the item at this position is not a MessageItem.
    val msgItem = adapter.data[position] as MessageItem
    fragment.showRedPacketDialog(msgItem, position, false)
}
