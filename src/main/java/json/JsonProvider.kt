package json

import base.app.core.AppComponentHolder
import base.di.AppComponentImpl
import com.google.gson.Gson

object JsonProvider {
    fun get(): Gson = (AppComponentHolder.baseAppComponent as AppComponentImpl).gson()
}
