/*
 * Handles the ad config result for ScaffoldFragment. Any update cancels the fallback timer.
 * Success shows an ad in the fragment's container, with StateCallback tracking its states, while
 * failure emits -3 and removes the fragment.
 */
package app.consent

import androidx.lifecycle.Observer
import ad.loader.AdManager
import app.clean.model.Resource
import app.ad.state.model.AdQuery
import app.databinding.FragmentScaffoldBinding
import codec.alt.AltTextDecoder

class StateObserver(private val fragment: ScaffoldFragment) : Observer<Resource<AdQuery>> {
    override fun onChanged(resource: Resource<AdQuery>) {
        fragment.timer?.cancel()
        if (resource.isSuccess()) {
            val s = AltTextDecoder.decode(byteArrayOf(), 183)
            AdManager.getInstance().showInView(
                    s, (fragment.requireBinding() as FragmentScaffoldBinding).adContainer,
                    fragment.viewLifecycleOwner, StateCallback(fragment))
        } else {
            ScaffoldFragment.getButtonObserver(fragment).emit(-3)
            ScaffoldFragment.dismissFragment(fragment)
        }
    }
}
