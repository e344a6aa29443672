/*
 * Builds a white, rounded FrameLayout sized and placed from the screen metrics, the WebView's
 * height and the given height and width. It makes that layout the WebView's only child and, when
 * the host has an activity, asks AdManager to show the ad for the host's last URL inside it.
 */
package app.tellanix.draw

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import ad.loader.AdManager
import ad.loader.AdConfigBuilder
import lib.app.core.kit.base.widget.drawable.RoundedBackground
import com.tz.dln.tellanix.draw.H5DrawActivity
import strings.codec.ByteStringDecoder
import strings.text.TextDecoder
import support.kit.android.ext.dpToPx

class DrawLayoutTask(
  val host: H5DrawActivity.WebDrawCallback,
  val context: Context,
  val webView: WebView,
  val height: Int,
  val width: Int
) : Runnable {
  override fun run() {
    val parentView = FrameLayout(context)
    var offsetTop = 0
    val offsetBtm: Int
    val screenWidth: Int
    val screenHeight: Int
    // Real metrics cover the full display including system bars, unlike the displayMetrics read at
    // 242.
    val dm = DisplayMetrics()
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getRealMetrics(dm)
    screenWidth = dm.widthPixels
    screenHeight = dm.heightPixels

    // Detects whether a navigation bar is shown.
    val resources = context.applicationContext.resources
    val id = resources.getIdentifier(
      TextDecoder.decode(byteArrayOf(), 223),
      ByteStringDecoder.decode(byteArrayOf(), 234),
      ByteStringDecoder.decode(byteArrayOf(), 121)
    )
    // An identifier of 0 means the resource is absent, so no navigation bar is assumed.
    var hasNav = if (id > 0) resources.getBoolean(id) else false
    // The reflected property can force the flag either way. Any other value, or any exception,
    // keeps the resource value.
    try {
      val c = Class.forName(ByteStringDecoder.decode(byteArrayOf(), 208))
      val get = c.getMethod(TextDecoder.decode(byteArrayOf(), 106), String::class.java)
      val navBarOverride = get.invoke(c, ByteStringDecoder.decode(byteArrayOf(), 160)) as String
      when (navBarOverride) {
        TextDecoder.decode(byteArrayOf(), 72) -> {
          hasNav = false
        }
        ByteStringDecoder.decode(byteArrayOf(), 42) -> {
          hasNav = true
        }
      }
    } catch (ex: Exception) {
      // The system property override is optional.
    }
    if (hasNav) {
      val intendId = resources.getIdentifier(
        TextDecoder.decode(byteArrayOf(), 27),
        ByteStringDecoder.decode(byteArrayOf(), 124),
        ByteStringDecoder.decode(byteArrayOf(), 120)
      )
      if (intendId > 0) {
        offsetBtm = resources.getDimensionPixelSize(intendId)
      } else {
        offsetBtm = 0
      }
    } else {
      offsetBtm = 0
    }

    val displayMetrics = context.resources.displayMetrics
    val actualWidth = displayMetrics.widthPixels
    val actualHeight = displayMetrics.heightPixels
    val height0 = screenHeight - webView.height
    // Example at density 3: screen 2340, WebView 2000 and bar 126 give 2340 - 2000 - 72 - 126 =
    // 142.
    offsetTop = height0 - webView.context.dpToPx(24) - offsetBtm
    val offsetL = webView.context.dpToPx(24)
    val rh = height - webView.context.dpToPx(40)
    val wh = width

    val scaleH = rh.toFloat() / actualHeight.toFloat()
    val scaleW = wh / actualWidth.toFloat()

    // Substituting offsetTop leaves exactly webView.height, so adInnerHeight is the WebView height
    // scaled by scaleH.
    val dValue = (screenHeight) - (offsetTop + offsetL) - offsetBtm
    val wV = screenWidth
    val adInnerHeight = dValue * scaleH
    val adInnerWidth = wV * scaleW

    val padding = webView.context.dpToPx(10)

    val adHeight = webView.context.dpToPx(36)
    // Width derived from the space left below the ad's top offset.
    val evalWidth =
      (screenHeight - (offsetTop + adInnerHeight + offsetL) - offsetBtm - padding * 2) * 4 / 2.3 - adHeight
    val lpWidth = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // The value inside the parentheses reduces to webView.height minus adInnerHeight. Example:
    // 2000, 1000 and padding 30 give 940 * 4 / 2.3 - 108 = 1526.78, and subtracting 60 truncates
    // to 1466.
    var evalWidthInt = (evalWidth - padding * 2).toInt()
    // A width wider than the screen becomes the screen width minus twice adInnerWidth. If the
    // result is not positive, MATCH_PARENT is kept.
    if (evalWidthInt > screenWidth) {
      evalWidthInt = screenWidth - adInnerWidth.toInt() * 2
    }
    if (evalWidthInt > 0) {
      lpWidth.width = evalWidthInt
    }
    parentView.layoutParams = lpWidth
    // Integer division runs before the float conversion, so an odd difference loses half a pixel.
    val offX = (screenWidth - evalWidthInt) / 2 * 1F
    val offY = (adInnerHeight + padding) * 1F
    parentView.translationX = offX
    parentView.translationY = offY
    val bd = RoundedBackground(null, Color.WHITE)
    // The drawable is redrawn only when its radius actually changes.
    if (bd.radius != 8F) {
      bd.radius = 8F
      bd.invalidateSelf()
    }
    parentView.setBackgroundDrawable(bd)

    webView.removeAllViews()
    webView.addView(parentView)

    // Without an activity the container is still shown, but containerView is not updated and no ad
    // is requested.
    val ac = host.activity
    if (ac != null) {
      val adSlotId = host.lastUrl
      host.containerView = parentView
      AdConfigBuilder.instance.findAdInfo(adSlotId)
      // The callback carries the slot id so results are reported back for this slot.
      AdManager.getInstance().showInView(adSlotId, parentView, ac, AdResultCallback("", adSlotId, host, parentView))
    }
  }
}
