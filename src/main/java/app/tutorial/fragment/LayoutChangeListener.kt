/*
 * A one-shot layout listener that attaches the finger highlight to the confirm button after the
 * button has been laid out. It keeps the returned view on the fragment so that onDestroyView can
 * detach it.
 */
package app.tutorial.fragment

import android.view.View
import app.ui.binding2.TutorialBinding

class LayoutChangeListener(val fragment: TutorialFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so later layout passes never attach a second highlight.
        v.removeOnLayoutChangeListener(this)
        // Skipped when the fragment is not visible, which leaves highlight unchanged.
        if (fragment.isVisible) {
            fragment.highlight =
                fragment.fingerHelper.attach(
                    fragment.binding<TutorialBinding>().highlightLayout,
                    fragment.binding<TutorialBinding>().confirm,
                    y = 130f
                )
        }
    }
}
