package app.chat.model

import app.message.data.BaseRequest
import com.google.gson.annotations.SerializedName

class WalletRequest(@SerializedName("openid") private var openid: String) : BaseRequest()
