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
) {
    var state:Int = -1
    var note:CharSequence = r.a.a.a.b.j.a.V(byteArrayOf(), 80)
}
