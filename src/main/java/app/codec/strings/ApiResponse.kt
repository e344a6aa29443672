package app.codec.strings

// the servers' envelope around an online config
class ApiResponse(val code: Int = 0, val status: String = "", val message: String? = null, val data: RemoteConfig? = null)
