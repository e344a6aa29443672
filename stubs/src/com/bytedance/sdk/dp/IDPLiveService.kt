// Stand-in for the ByteDance content SDK's live service, which the app only hands out.
package com.bytedance.sdk.dp

interface IDPLiveService
