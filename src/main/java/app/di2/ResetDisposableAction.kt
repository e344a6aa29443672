package app.di2

import io.reactivex.rxjava3.functions.Action as a

class ResetDisposableAction(private val owner: PagesFragment) : a {
    override fun run() {
        owner.scrollListener = null
    }
}
