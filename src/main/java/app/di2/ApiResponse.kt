package app.di2

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("code") var code: Int = 0
    @SerializedName("data") var data: T? = null
}
