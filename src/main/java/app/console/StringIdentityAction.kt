package app.console

object StringIdentityAction: (String) -> String {
    override fun invoke(p1: String): String {
        return p1
    }
}
