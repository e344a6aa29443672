package app.bonus.rewards

open class RandomConfig {
    @e.r.c.r.b("ecpm")
    private val ecpm: String = ""
}
