package app.net.retrofit

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

// A call adapter factory for calls that carry extra headers; with no headers given it adapts nothing and leaves each
// call to the adapters after it.
class HeaderInterceptor(private val headers: Map<String, String>?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
