/*
 * Its companion init makes one call when the class is first loaded.
 */
package app.redpack.bootstrap

/**
 * 由[app.redpack.viewmodel.RedPackDetailViewModel]懒加载创建
 */
class BootstrapHolder {
    companion object {
        init {
            e.h.b.a.a.a.a(byteArrayOf(), 195)
        }
    }
}
