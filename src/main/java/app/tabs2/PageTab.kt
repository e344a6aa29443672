package app.tabs2

import androidx.fragment.app.Fragment
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.clean.model.BiAction

abstract class PageTab {

    val presenter: SceneItem by lazy { createPresenter() }

    open val priority: Int = 0

    var shown: Boolean = true

    abstract fun createPresenter(): SceneItem

    open suspend fun shouldShow(arg: Any?): Boolean = true

    open fun isVisible(arg: Any?): Boolean = shown

    open fun getDetails(): RuleGroup? = null

    abstract fun findFragment(action: BiAction<Fragment, Boolean>): Fragment

    fun createFragment(action: BiAction<Fragment, Boolean>): Fragment = findFragment(action)
}
