/*
 * Hides the new-message tip when scrolling comes to rest with the last adapter item visible.
 */
package app.chat.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment

internal class HomeScrollListener(private val fragment: HomeFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.binding.recyclerView.apply {
                val lastVisibleItem: Int = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Positions are zero-based, so with 20 items the tip clears only when position 19
                // is the last visible one.
                if (fragment.adapter.data.size == lastVisibleItem + 1) {
                    fragment.viewModel.showNewMessageTip.set(false)
                }
            }
        }
    }
}
