package base.app.core

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

abstract class BaseActivity : AppCompatActivity() {
    private val destroyed = CompletableSubject.create()

    fun <T : Any> lifecycleTransformer(): SingleTransformer<T, T> = SingleTransformer { it.takeUntil(destroyed) }

    override fun onDestroy() {
        super.onDestroy()
        destroyed.onComplete()
    }
}
