/*
 * Serializable ApiResponse subclass whose payload type is fixed to AwardRecord.
 */
package com.mc.cpyr.rgp.model.data

import app.message.data.ApiResponse
import app.message.data.AwardRecord
import java.io.Serializable

class QuickAwardResponseWrap : ApiResponse<AwardRecord>(),Serializable
