/*
 * Serializable ApiResponse subclass with the payload type fixed to Any.
 */
package com.mc.cpyr.rgp.model.data

import app.message.data.ApiResponse
import java.io.Serializable

class BindWxResponseWrap : ApiResponse<Any>(),Serializable
