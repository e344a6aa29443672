package com.vellafen.openlib.ui.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import androidx.fragment.app.Fragment
import app.sdk.loader.SdkRouter

// the wallpaper page: once the wallpaper SDK is ready (setWallpaperWhenReady), it asks the system to set the wallpaper
class WallPaperFragment : Fragment() {

    fun applyWallpaper() {
        SdkRouter.launch(requireContext(), Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
    }
}
