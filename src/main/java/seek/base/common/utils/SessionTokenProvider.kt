/*
 * Suspending token source with clear and refresh; the companion cache span is 30 minutes.
 */
package seek.base.common.utils

import app.time.TimeSpan
import app.time.MINUTES

interface SessionTokenProvider {
  suspend fun fetchToken(): String
  fun clear()
  fun refresh()

  companion object {
    val cache: TimeSpan = 30.MINUTES
  }
}
