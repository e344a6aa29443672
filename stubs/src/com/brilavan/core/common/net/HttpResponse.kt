// Stand-in for the core SDK's HTTP answer: status code and body text.
package com.brilavan.core.common.net

class HttpResponse(val code: Int, val body: String?)
