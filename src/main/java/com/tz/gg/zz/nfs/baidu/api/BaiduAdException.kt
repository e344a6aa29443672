package com.tz.gg.zz.nfs.baidu.api

// The error that the Baidu content feed's loader (app/ad/cpu/loader/CpuAdLoader) hands its request on a failed load.
class BaiduAdException(message: String) : Exception(message)
