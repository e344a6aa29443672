/*
 * Attaches each non-empty action list into the view's child root layout through the adapter; an
 * empty list is skipped.
 */
package app.suspense.fragment

import androidx.lifecycle.Observer
import app.suspense.entity.ActionItem

class SuspenseListObserver(private val owner : OlDataObserver) :Observer<ArrayList<ActionItem>>{
    override fun onChanged(t: ArrayList<ActionItem>) {
        if (t.isNotEmpty()){
            SuspenseFragmentBase.getAdapter(owner.fragment).attachItems(SuspenseFragmentBase.getView(owner.fragment).getChildRootLyt(),t)
        }
    }
}
