// Stand-in for the ByteDance content SDK's live service holder.
package ext.dp.sdk.impl.core.entry

import com.bytedance.sdk.dp.IDPLiveService

object LiveServiceHolder {
    @JvmField
    val service: IDPLiveService = object : IDPLiveService {}
}
