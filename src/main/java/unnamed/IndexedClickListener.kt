package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.mine.reward.WithdrawTimeCheck
import com.cc.bb.module_mine.view.fragment.MineFragment
import kotlinx.coroutines.launch

// the mine page's buttons by index: 0 withdraws the picked tier once the wait is over, 1 opens the videos of the
// new-user red packet, 2 withdraws through WeChat at once
class IndexedClickListener(val index: Int, val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.lifecycleScope.launch {
                if (WithdrawTimeCheck(fragment).run()) fragment.wxManager.fetchInfo(fragment.wxListener)
            }
            1 -> MineFragment.showWatchVideoDialog(fragment)
            2 -> fragment.wxManager.fetchInfo(fragment.wxListener)
        }
    }
}
