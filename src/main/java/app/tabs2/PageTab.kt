package app.tabs2

import androidx.fragment.app.Fragment
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.clean.model.BiAction
import feature.guide.step2.SecondStepFragment

abstract class PageTab {

    val presenter: SceneItem by lazy { createPresenter() }

    val priority: Int get() = getOrder()

    open fun getOrder(): Int = 0

    open fun getIconRes(): Int = 0

    var ready: Boolean = true

    abstract fun createPresenter(): SceneItem

    open suspend fun shouldShow(arg: Any?): Boolean = true

    open fun isVisible(arg: Any?): Boolean = ready

    open fun getDetails(): RuleGroup? = null

    // a card without a page of its own shows the scene's texts until the step's time is up
    open fun findFragment(action: BiAction<Fragment, Boolean>): Fragment = SecondStepFragment.newInstance(action)

    fun createFragment(action: BiAction<Fragment, Boolean>): Fragment = findFragment(action)

    // the user confirmed the card's tip page; no card acts on it yet
    open fun onConfirm() {}
}
