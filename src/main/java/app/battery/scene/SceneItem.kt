/*
 * Mutable card model for one scene, holding text fields, an enabled flag and layout flags, with
 * several accessor names writing into shared backing fields.
 */
package app.battery.scene

data class SceneItem(
    val sceneId: Int,
    val sceneName: String,
    val packageName: CharSequence,
    var iconUrl: CharSequence,
    var category: CharSequence,
    var startTime: CharSequence,
    var endTime: CharSequence,
    var detail: CharSequence,
    var summary: CharSequence,
    var enabled: Boolean = true,
    val layoutFlags: Int = 0,
) {
    /**
     * Starts at -1; cardType and fixMargin both read and write this one value, so setting either
     * changes the other.
     */
    var state:Int = -1
    var note:CharSequence = r.a.a.a.b.j.a.V(byteArrayOf(), 80)

    // the same fields under the names that some cards use
    var cardType: Int
        get() = state
        set(value) { state = value }
    var fixMargin: Int
        get() = state
        set(value) { state = value }

    fun setLabel(label: CharSequence) { note = label }
    /**
     * setHighlight and setMessage both overwrite startTime, so the later call wins.
     */
    fun setHighlight(text: CharSequence) { startTime = text }
    fun setMessage(text: CharSequence) { startTime = text }
    fun setContent(text: CharSequence) { summary = text }
}
