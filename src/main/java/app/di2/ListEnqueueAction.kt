/*
 * Appends each non-empty batch of comments to the shared ApiRepository.pendingBatches list and
 * starts a PageCountSaver job for that batch on the IO scheduler. Empty batches are ignored.
 */
package app.di2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

object ListEnqueueAction : Function1<List<CommentBean>, Unit> {

    override fun invoke(resultItems: List<CommentBean>) {
        if (resultItems.isNotEmpty()) {
            // Locking on the list itself means the append cannot overlap with other code that
            // synchronises on the same object.
            synchronized(ApiRepository.pendingBatches) {
                ApiRepository.pendingBatches.add(resultItems)
                if (resultItems.isNotEmpty()) {
                    // subscribeOn moves the PageCountSaver work to an IO thread, so the lock is
                    // held only while the subscription is set up.
                    Observable.create(PageCountSaver(resultItems)).subscribeOn(Schedulers.io())
                        .subscribeBy(onNext = LogCountLambda)
                }
            }
        }
    }
}
