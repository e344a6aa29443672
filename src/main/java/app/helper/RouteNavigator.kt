/*
 * Starts ARouter navigation that carries one string extra under a fixed decoded key; the
 * two-argument form uses a decoded default path.
 */
package app.helper

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.text.TextDecoder

/**
 * 根据路径进行单个参数传输（无返回结果）
 * path：目标跳转的地址
 * value：传输的参数
 */
fun navigateWithParam(context: Context, path: String, value: String){
  ARouter.getInstance().build(path).withString(TextDecoder.decode(byteArrayOf(), 107), value).navigation(context)
}

fun navigate(context: Context, value: String){
  navigateWithParam(context, TextDecoder.decode(byteArrayOf(), 106), value)
}

/**
 * Adds no logic; each overload delegates to the top-level function with the same parameters.
 */
object RouteNavigator {
  fun navigate(context: Context, value: String) = app.helper.navigate(context, value)

  fun navigate(context: Context, path: String, value: String) = navigateWithParam(context, path, value)
}
