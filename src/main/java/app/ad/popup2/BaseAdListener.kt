/*
 * Provides a no-op for every AdStatusListener method, so subclasses override only the callbacks
 * they need.
 */
package app.ad.popup2

open class BaseAdListener : AdStatusListener {
    override fun onLoadStart() {}
    override fun onLoadEnd() {}
    override fun onLoadSuccess() {}
    override fun onClick() {}
    override fun onNormal() {}
    override fun onReward() {}
    override fun onClose() {}
    override fun onError(msg: String) {}

    companion object
}
