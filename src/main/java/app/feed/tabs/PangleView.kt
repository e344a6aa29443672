package app.feed.tabs

import com.bytedance.sdk.dp.IDPWidget

// One page of the content SDK shown in the detail pager.
class PangleView(val widget: IDPWidget)
