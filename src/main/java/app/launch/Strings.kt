package app.launch

// the launch types and source pages under which ad scenes open in FragmentHostActivity
object Strings {
    const val TYPE_MAIN = "main"
    const val PACKAGE = "package"
    const val SCHEME = "scheme"
    // the name under which CheckRunner keeps the refresh channel
    const val CATEGORY = "category"
}
