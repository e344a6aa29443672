package app.model.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/**
 * Supplies fragments and binds itself to a lifecycle.
 */
interface FragmentBinder {
    /**
     * Returns the [Fragment] objects of this binder.
     */
    fun getFragments(): Observable<Fragment>;

    /**
     * Binds this to the given [LifecycleOwner].
     */
    fun bind(
        lifecycleOwner: LifecycleOwner
    );
}
