/*
 * Serializable ListResponse subclass with the element type fixed to NoticeEntity.
 */
package com.mc.cpyr.rgp.model.data

import app.message.data.ListResponse
import app.message.data.NoticeEntity
import java.io.Serializable

class SystemMsgResponseWrap :
    ListResponse<NoticeEntity>(),Serializable
