// Stand-in for the ByteDance content SDK's page factory.
package com.bytedance.sdk.dp

interface IDPWidgetFactory {
    fun createNewsOneTab(params: DPWidgetNewsParams): IDPWidget
    fun createNewsTabs(params: DPWidgetNewsParams): IDPWidget
    fun createNewsDetail(params: DPWidgetNewsParams): IDPWidget
}
