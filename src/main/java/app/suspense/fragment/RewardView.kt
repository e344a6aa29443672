/*
 * Contract for the suspense screen's view: setters for state, counts, title, reward text, hint and
 * gold, list display, loading and hiding, plus getChildRootLyt, the container that action items
 * are attached into.
 */
package app.suspense.fragment

import android.widget.RelativeLayout
import app.suspense.fragment.entity.ListItem

interface RewardView {

    fun setSuspenseState(count: Int)

    fun showLoading()

    fun setSuspenseCount(count: Int)

    fun hideSuspense()

    fun showSuspenseList(list: List<ListItem>)

    fun showRewardList(list: List<ListItem>)

    fun setSuspenseTitle(title: String)

    fun getChildRootLyt(): RelativeLayout

    fun setRewardCount(count: Int)

    fun setRewardText(text: String)

    fun setRewardHint(hint: String)

    fun setUserGold(count: Int)
}
