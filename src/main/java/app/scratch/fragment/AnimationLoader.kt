/*
 * Applies a freshly loaded Lottie composition to the scratchers fragment's animation view. First
 * it drops Lottie's in-memory caches and wipes the lottie_network_cache folder under the app cache
 * directory. Then it may switch the image assets folder at random, and only after that does it set
 * the composition and start playback.
 */
package app.scratch.fragment

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import java.io.File
import java.util.Objects
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache

class AnimationLoader(val fragment: ScratchersFragment) : (LottieComposition) -> Unit {
    override fun invoke(compositionResult: LottieComposition) {
        val ctx = fragment.requireContext()
        // Clear the animation caches before applying the new composition
        LottieCompositionFactory.clearCache(ctx)
        LottieCompositionCache.getInstance().clear()
        val baseDir = File(ctx.cacheDir, "lottie_network_cache")
        if (baseDir.exists()) {
            // Only entries directly inside the folder are deleted. File.delete fails on a
            // non-empty subdirectory, so the final directory delete succeeds only if nothing is
            // left.
            val fileCount = baseDir.listFiles()
            if (fileCount != null && fileCount.size > 0) {
                val files = baseDir.listFiles()
                for (file in files) {
                    file.delete()
                }
            }
            baseDir.delete()
        }

        // Throws NullPointerException when the view model is null, before any view is touched.
        Objects.requireNonNull(fragment.viewModel)
        // Pick one of the image folders at random; 5 keeps the current folder
        when ((0..5).random()) {
            0 -> {
                fragment.binding.content.lottie.imageAssetsFolder =
                    r.a.a.a.b.j.a.V(byteArrayOf(), 238)
            }

            1 -> {
                fragment.binding.content.lottie.imageAssetsFolder =
                    e.h.b.a.a.a.a(byteArrayOf(), 73)
            }

            2 -> {
                fragment.binding.content.lottie.imageAssetsFolder =
                    r.a.a.a.b.j.a.V(byteArrayOf(), 77)
            }

            3 -> {
                fragment.binding.content.lottie.imageAssetsFolder =
                    r.a.a.a.b.j.a.V(byteArrayOf(), 205)
            }

            4 -> {
                fragment.binding.content.lottie.imageAssetsFolder =
                    r.a.a.a.b.j.a.V(byteArrayOf(), 191)
            }

            else -> {
            }
        }
        fragment.binding.content.lottie.setComposition(compositionResult)
        fragment.binding.content.lottie.playAnimation()
    }
}
