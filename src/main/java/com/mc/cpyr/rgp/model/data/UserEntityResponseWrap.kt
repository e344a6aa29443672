/*
 * Serializable ApiResponse subclass whose payload type is fixed to UserInfo.
 */
package com.mc.cpyr.rgp.model.data

import app.message.data.ApiResponse
import app.message.data.UserInfo
import java.io.Serializable

class UserEntityResponseWrap : ApiResponse<UserInfo>(),Serializable
