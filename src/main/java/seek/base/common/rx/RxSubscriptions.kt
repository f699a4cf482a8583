package seek.base.common.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import seek.base.common.utils.ErrorLogger

/**
 * Subscribes [onNext] to the values; an error is logged instead of crashing, and ends the
 * subscription.
 */
fun <T : Any> Observable<T>.subscribeSafely(onNext: (T) -> Unit): Disposable =
    subscribe(onNext) { ErrorLogger.logNonFatal(it) }

/**
 * The same as [subscribeSafely], with the source first.
 */
fun <T : Any> subscribeWithErrorHandling(source: Observable<T>, onNext: (T) -> Unit): Disposable =
    source.subscribeSafely(onNext)
