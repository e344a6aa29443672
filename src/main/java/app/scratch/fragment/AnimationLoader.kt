package app.scratch.fragment

import app.scratch.binding.ScratchersBinding
import java.util.Objects
import com.airbnb.lottie.LottieComposition

class AnimationLoader(val owner: FragmentHolder) : (LottieComposition) -> Unit {
    override fun invoke(compositionResult: LottieComposition) {
        val ctx = owner.fragment.requireContext()
        // Clear the animation caches before applying the new composition
        e.f.a.g.a_4.clear()
        e.f.a.a0.f.b.a.evictAll()
        val baseDir = e.f.a.c.b(ctx).b()
        if (baseDir.exists()) {
            val fileCount = baseDir.listFiles()
            if (fileCount != null && fileCount.size > 0) {
                val files = baseDir.listFiles()
                for (file in files) {
                    file.delete()
                }
            }
            baseDir.delete()
        }

        Objects.requireNonNull(owner.fragment.getScratchersViewModel())
        // Pick one of the image folders at random; 5 keeps the current folder
        when ((0..5).random()) {
            0 -> {
                (owner.fragment.getBinding() as ScratchersBinding).views.lottie.imageAssetsFolder =
                    r.a.a.a.b.j.a.V(byteArrayOf(), 238)
            }

            1 -> {
                (owner.fragment.getBinding() as ScratchersBinding).views.lottie.imageAssetsFolder =
                    e.h.b.a.a.a.a(byteArrayOf(), 73)
            }

            2 -> {
                (owner.fragment.getBinding() as ScratchersBinding).views.lottie.imageAssetsFolder =
                    r.a.a.a.b.j.a.V(byteArrayOf(), 77)
            }

            3 -> {
                (owner.fragment.getBinding() as ScratchersBinding).views.lottie.imageAssetsFolder =
                    r.a.a.a.b.j.a.V(byteArrayOf(), 205)
            }

            4 -> {
                (owner.fragment.getBinding() as ScratchersBinding).views.lottie.imageAssetsFolder =
                    r.a.a.a.b.j.a.V(byteArrayOf(), 191)
            }

            else -> {
            }
        }
        (owner.fragment.getBinding() as ScratchersBinding).views.lottie.setComposition(compositionResult)
        (owner.fragment.getBinding() as ScratchersBinding).views.lottie.h()
    }
}
