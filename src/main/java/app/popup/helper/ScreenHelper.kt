package app.popup.helper

object ScreenHelper {
    // a scene step names its ad position directly; a blank step has none
    fun requestId(stepName: String): String? = stepName.trim().ifEmpty { null }
}
