package app.di2

import v.a.a.d.a

class ResetDisposableAction(private val owner: PagesFragment) : a {
    override fun run() {
        owner.scrollListener = null
    }
}
