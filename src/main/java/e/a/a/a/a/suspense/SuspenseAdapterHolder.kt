package e.a.a.a.a.suspense

import com.cc.bb.base.b.adapter.SuspenseAdapter

class SuspenseAdapterHolder(private val adapter: SuspenseAdapter) {
    fun getAdapter(): SuspenseAdapter = adapter
}
