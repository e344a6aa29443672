package app.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable

// loads a Lottie composition from the assets and hands it on once
class CompositionLoader(private val request: CompositionRequest) {

    fun load(context: Context): Observable<LottieComposition> = Observable.create { emitter ->
        LottieCompositionFactory.fromAsset(context, request.fileName, request.cacheKey.ifEmpty { request.fileName })
            .addListener { composition ->
                emitter.onNext(composition)
                emitter.onComplete()
            }
            .addFailureListener { error -> emitter.tryOnError(error) }
    }
}
