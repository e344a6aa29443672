package lib.app.vest.mine.ui.action

import android.view.View
import com.cc.bb.module_mine.view.fragment.MineFragment
import unnamed.IndexedClickListener

// the mine page's main action withdraws the picked tier, as its withdraw button does
class ActionClick(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        IndexedClickListener(0, fragment).onClick(v)
    }
}
