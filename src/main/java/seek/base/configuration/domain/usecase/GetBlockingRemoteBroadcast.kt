package seek.base.configuration.domain.usecase

import app.configuration.LegacyAppConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import seek.base.configuration.domain.model.BroadcastMessages

/**
 * The blocking message the app config broadcasts, or null when there is none.
 */
class GetBlockingRemoteBroadcast(
    private val appConfigProvider: LegacyAppConfigProvider,
) {
    @Suppress("DEPRECATION")
    operator fun invoke(): Flow<BroadcastMessages.BlockingMessage?> = flow {
        emit(appConfigProvider.get().broadcastMessages?.blockingMessage)
    }
}
