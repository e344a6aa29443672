package app.consent

import androidx.lifecycle.Observer
import ad.loader.AdManager
import app.clean.model.Resource
import app.databinding.FragmentScaffoldBinding
import codec.alt.AltTextDecoder

class StateObserver(private val fragment: ScaffoldFragment) : Observer<Resource> {
    override fun onChanged(resource: Resource) {
        fragment.timer?.cancel()
        if (resource.isSuccess()) {
            val s = AltTextDecoder.decode(byteArrayOf(), 183)
            AdManager.getInstance().showInView(
                    s, (fragment.requireBinding() as FragmentScaffoldBinding).adContainer,
                    fragment.viewLifecycleOwner, StateCallback(fragment))
        } else {
            ScaffoldFragment.getButtonObserver(fragment).notifyResult(-3)
            ScaffoldFragment.dismissFragment(fragment)
        }
    }
}
