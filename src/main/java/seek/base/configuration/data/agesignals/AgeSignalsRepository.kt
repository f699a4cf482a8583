/*
 * Turns the callback-based AgeSignalSource into a flow and caches the first successful result, so
 * later collections get it as a one-item flow without calling the source again. A failure closes
 * the flow with the DomainException and leaves the cache empty, so the next collection asks the
 * source again.
 */
package seek.base.configuration.data.agesignals

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import seek.base.common.repository.Repository
import seek.base.common.threading.dispatchedFlow
import seek.base.configuration.domain.model.AgeSignalResult

public class AgeSignalsRepository(
    private val ageSignals: AgeSignalSource
) : Repository<AgeSignalResult> {

    /**
     * Volatile so that a result written on the callback's thread is seen by collectors running on
     * other threads.
     */
    @Volatile
    private var cachedResult: AgeSignalResult? = null

    override fun getFlow(): Flow<AgeSignalResult> =
        dispatchedFlow {
            cachedResult?.let { flowOf(it) }
                ?: callbackFlow {
                    ageSignals.check(
                        onFailure = {
                            close(it)
                        },
                        onSuccess = {
                            cachedResult = it
                            trySend(it)
                            close()
                        }
                    )

                    // Keeps the callbackFlow open until one of the callbacks closes it;
                    // callbackFlow fails if its block returns without awaitClose.
                    awaitClose {}
                }
        }
}
