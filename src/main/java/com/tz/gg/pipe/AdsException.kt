/*
 * Runtime exception that carries an Int code alongside its message.
 */
package com.tz.gg.pipe

class AdsException(val code: Int, message: String) : RuntimeException(message)
