/*
 * Serializable ApiResponse subclass whose payload type is fixed to RedTicketInfo.
 */
package com.mc.cpyr.rgp.model.data

import app.message.data.ApiResponse
import app.message.data.RedTicketInfo
import java.io.Serializable

class WalletResponseWrap : ApiResponse<RedTicketInfo>(),Serializable
