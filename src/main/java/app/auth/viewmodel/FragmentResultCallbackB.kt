package app.auth.viewmodel

import androidx.fragment.app.Fragment
import app.clean.model.BiAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Ends a scene step when the fragment shown in it reports back */
class FragmentResultCallbackB(private val cont: Continuation<Boolean>) : BiAction<Fragment, Boolean> {
    override fun run(fragment: Fragment, result: Boolean) {
        cont.resume(result)
    }
}
