/*
 * Wraps a result in a status code with an optional message and data. Code 0 means success, LOADING
 * (-1) means in progress, and any other code counts as an error. The nested Success, Failure and
 * Loading classes set the code for each case.
 */
package app.clean.model

open class Resource<T>(@JvmField var code: Int, @JvmField var message: String? = null, @JvmField var data: T? = null) {


    fun isSuccess(): Boolean {
        return code == 0
    }

    fun isLoading() = code == LOADING

    fun isError() = !isSuccess() && !isLoading()

    fun throwError(): Nothing = throw IllegalStateException(message)

    class Success<T>(data: T) : Resource<T>(0, null, data)

    /**
     * Failure defaults to code 1; passing 0 or -1 would make isError() return false.
     */
    class Failure<T>(message: String?, data: T? = null, code: Int = 1) : Resource<T>(code, message, data)

    class Loading<T>(data: T?) : Resource<T>(LOADING, null, data)

    companion object {
        const val LOADING = -1
    }


    override fun toString(): String {

        return e.h.b.a.a.a.a(byteArrayOf(), 8) +
                code.toString() +
                e.h.b.a.a.a.a(byteArrayOf(), 87) +
                message.toString() +
                r.a.a.a.b.j.a.V(byteArrayOf(), 156) +
                data.toString() +
                ")"
    }

    /**
     * Equality ignores the subclass, so Failure("x") equals Resource(1, "x"), since both have code
     * 1, message "x" and null data.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is Resource<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }


}
