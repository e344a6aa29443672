package vest.reflect.util.types

object ReflectUtil {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> wrapPrimitive(type: Class<T>): Class<T> = type.kotlin.javaObjectType
}
