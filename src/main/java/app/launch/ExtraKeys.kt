/*
 * Holds the string keys for launch settings; ActivityLauncher.launch writes ten of them, and each
 * value is a distinct launch.* name.
 */
package app.launch

// Keys under which ActivityLauncher hands its values to FragmentHostActivity through the EventBus.
object ExtraKeys {
    const val TYPE_KEY = "launch.type"
    const val FRAGMENT_KEY = "launch.fragment"
    const val SHOW_FLAG_KEY = "launch.show_when_locked"
    const val CANCELABLE_KEY = "launch.cancelable"
    const val FLAG_KEY = "launch.dim"
    const val ZERO_KEY_A = "launch.enter_anim"
    const val ZERO_KEY_B = "launch.exit_anim"
    const val GRAVITY_KEY = "launch.gravity"
    /**
     * X_KEY, WIDTH_KEY, Y_KEY and HEIGHT_KEY carry the four paddings, matched by their values
     * rather than their names.
     */
    const val X_KEY = "launch.padding_left"
    const val Y_KEY = "launch.padding_right"
    const val WIDTH_KEY = "launch.padding_top"
    const val HEIGHT_KEY = "launch.padding_bottom"
    const val EXTRA_FLAG_KEY = "launch.full_screen"
    const val UNUSED_KEY = "launch.flow_path"
}
