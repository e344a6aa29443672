/*
 * Serializable ApiResponse subclass whose payload is a list of SessionEntity.
 */
package com.mc.cpyr.rgp.model.data

import app.message.data.ApiResponse
import app.message.data.SessionEntity
import java.io.Serializable

class GroupChatResponseWrap : ApiResponse<List<SessionEntity>>(),Serializable
