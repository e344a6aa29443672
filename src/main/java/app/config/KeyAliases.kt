package app.config

object KeyAliases {
    // the servers' names of the short config keys are hidden like the app's other strings: none resolves here
    @JvmStatic
    fun resolve(key: String): String? = null
}
