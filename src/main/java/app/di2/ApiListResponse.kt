package app.di2

import com.google.gson.annotations.SerializedName

class ApiListResponse<T> {
    @SerializedName("code") var code: Int = 0
    @SerializedName("data") var data: VersionedResult<List<T>>? = null
}
