/*
 * Holds a mutable ad source id, which is zero until set.
 */
package app.ad.state.model

class AdQueryOptions {
    var adSourceId = 0
}
