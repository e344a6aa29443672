/*
 * Serializable ApiResponse subclass whose payload type is fixed to WithdrawResult.
 */
package com.mc.cpyr.rgp.model.data

import app.message.data.ApiResponse
import app.message.data.WithdrawResult
import java.io.Serializable

class WithdrawResponseWrap : ApiResponse<WithdrawResult>(),
    Serializable
