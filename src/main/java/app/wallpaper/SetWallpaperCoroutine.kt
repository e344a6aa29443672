/*
 * Checks SDK readiness on Dispatchers.Default, then either applies the wallpaper or, if the SDK is
 * not ready, only starts SDK init with the fragment's context.
 */
package app.wallpaper

import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import app.sdk.loader.SdkRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallPaperFragment.setWallpaperWhenReady(){
  val isReady = withContext(Dispatchers.Default){ SdkRouter.isReady() }
  if (!isReady) SdkRouter.init(requireContext())
  else applyWallpaper()
}
