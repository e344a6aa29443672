package json

import base.app.core.AppComponentHolder
import com.google.gson.Gson

object JsonProvider {
    fun get(): Gson = AppComponentHolder.baseAppComponent.gson()
}
