package app.shared.messages

object DeviceMessages {
    fun dbaMessage() = "usb debugging is on"

    fun romMessage() = "test-signed system"

    fun osVersionMessage() = "system version too old"

    fun blockedMessage() = "content is not available on this device"
}
