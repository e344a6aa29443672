package com.tz.gg.zz.nfs.baidu.api

// A failed load of the Baidu content feed, with the feed's message.
class BaiduAdException(message: String) : Exception(message)
