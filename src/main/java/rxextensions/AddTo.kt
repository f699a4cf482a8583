package rxextensions

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

/**
 * Adds this to [container], so it is disposed with the container; returns this.
 */
fun <T : Disposable> T.addTo(container: DisposableContainer): T = apply { container.add(this) }
