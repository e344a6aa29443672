package feature.loading.state

interface OnReloadingListener {
    fun onReloadEmpty()
    fun onReloadError()
}
