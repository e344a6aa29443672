/*
 * Wraps an arbitrary query value, which alone decides equality and hashing.
 */
package app.ad.state.model

/**
 * 查询
 */
data class AdQuery(val query: Any) {
    fun buildQuery(query: String, limit: Int): AdQueryOptions {
        throw NullPointerException()
    }
}
