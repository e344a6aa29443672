package com.tz.gg.appproxy.config

// a server answer whose code is not a success
class ApiResponseException(message: String, val respCode: Int, val respMessage: String) : RuntimeException(message)
