/*
 * Clears the fragment's scrollListener so a later onResume can fetch again.
 */
package app.di2

import io.reactivex.rxjava3.functions.Action

class ResetDisposableAction(private val owner: PagesFragment) : Action {
    override fun run() {
        owner.scrollListener = null
    }
}
