/*
 * Feed entry that wraps one SDK content item, plus an optional click hook that runs before the SDK
 * handles the click.
 */
package app.ad.cpu.model

import android.view.View
import androidx.core.util.Consumer
import app.di2.CommentBean
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuFeedItem : CommentBean() {
    lateinit var data: IBasicCPUData
    var clickListener: Consumer<View>? = null

    companion object
}
