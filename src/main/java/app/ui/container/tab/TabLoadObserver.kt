/*
 * Applies a tab load result to its TabContainerFragment. When a fragment is present, it hides the
 * loading view and shows the fragment in the content frame through the child fragment manager.
 * Otherwise the loading view stays visible and the result message is shown, or an empty text when
 * the message is null.
 */
package app.ui.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.clean.model.Consumer2
import app.clean.model.Resource
import app.diagnostics.FragmentNavigator
import app.lifecycle.binding.TabContainerBinding

class TabLoadObserver(val container: TabContainerFragment) : Consumer2<Resource<Fragment>> {
    override fun accept(result: Resource<Fragment>) {
        val fragment = result.data
        if (fragment != null) {
            val binding = container.binding as TabContainerBinding
            binding.loadingView.visibility = View.GONE
            FragmentNavigator.showFragment(
                container.childFragmentManager,
                fragment,
                binding.contentFrame.id,
                ""
            )
        } else {
            // Whether data is present, not the status code, picks this branch.
            container.showLoadingView()
            (container.binding as TabContainerBinding).emptyView.visibility = View.GONE
            (container.binding as TabContainerBinding).messageView.text = result.message ?: ""
        }
    }

}
