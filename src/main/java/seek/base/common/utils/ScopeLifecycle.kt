/*
 * Contract for attaching to a coroutine scope, detaching from it, and cancelling.
 */
package seek.base.common.utils

import kotlinx.coroutines.CoroutineScope

interface ScopeLifecycle {
  fun attach(coroutineScope: CoroutineScope)
  fun cancel()
  fun detach(coroutineScope: CoroutineScope)
}
