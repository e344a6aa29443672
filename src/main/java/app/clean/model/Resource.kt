package app.clean.model

class Resource<T>(var code: Int, var message: String? = null, var data: T? = null) {


    fun isSuccess(): Boolean {
        return code == 0
    }

    companion object {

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
