package common.lifecycle

interface LifeCycleListener {
    fun setAdShowing(showing: Boolean)
}
