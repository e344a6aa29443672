/*
 * Serializable ListResponse subclass with the element type fixed to SessionDetail.
 */
package com.mc.cpyr.rgp.model.data

import app.message.data.ListResponse
import app.message.data.SessionDetail
import java.io.Serializable

class GroupMsgResponseWrap :
    ListResponse<SessionDetail>(),Serializable
