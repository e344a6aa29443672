package lib.app.vest.mine.ui.action

import com.cc.bb.module_mine.view.fragment.MineFragment

// a tier picked on the mine page's ladder: the adapter marks it; the withdrawal starts from the withdraw button
class StepListener(val fragment: MineFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
