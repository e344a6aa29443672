/*
 * Loads suspense list data for each non-null RemoteConfig and hands the resulting live data to
 * SuspenseListObserver.
 */
package app.suspense.fragment

import androidx.lifecycle.Observer
import app.codec.strings.RemoteConfig
import app.host.SuspenseHost
import app.vest.suspense.SuspenseDataLoader
import app.vest.suspense.liveData

class OlDataObserver(val fragment: SuspenseFragmentBase) :Observer<RemoteConfig?>{
    override fun onChanged(t: RemoteConfig?) {
        t ?:return
        // Each non-null change registers a new loader and observer; the cast requires the fragment
        // to also be a SuspenseHost.
        fragment.viewModel.liveData(block = SuspenseDataLoader(fragment.viewModel,SuspenseFragmentBase.getAdapter(fragment),t) ).observe((fragment as SuspenseHost).fm,SuspenseListObserver(this))
    }
}
