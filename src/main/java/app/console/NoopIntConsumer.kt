package app.console

class NoopIntConsumer: (Int) -> Unit {
    override fun invoke(p1: Int) {}

    companion object {
        val instance = NoopIntConsumer()
    }
}
