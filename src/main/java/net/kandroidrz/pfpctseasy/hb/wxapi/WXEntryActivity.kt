package net.kandroidrz.pfpctseasy.hb.wxapi

import wechat.WeChatBaseActivity

// the activity WeChat calls back by name (<package>.wxapi.WXEntryActivity) with its answers to the app's requests
class WXEntryActivity : WeChatBaseActivity()
