package seek.base.seekmax.domain.usecase.auth

import app.refresh.SeekMaxAuthState
import kotlinx.coroutines.flow.Flow

/**
 * The viewer's standing with the learning area, as it becomes known.
 */
class GetSeekMaxAuthState(
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
) {
    fun execute(): Flow<SeekMaxAuthState> = getSeekMaxAuthProvider()
}
