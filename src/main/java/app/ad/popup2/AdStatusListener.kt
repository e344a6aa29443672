/*
 * Ad lifecycle callbacks, one for each status StatusDispatcher maps.
 */
package app.ad.popup2

interface AdStatusListener {
    fun onLoadStart()
    fun onLoadEnd()
    fun onLoadSuccess()
    fun onClick()
    fun onNormal()
    fun onReward()
    fun onClose()
    fun onError(msg: String)
}
