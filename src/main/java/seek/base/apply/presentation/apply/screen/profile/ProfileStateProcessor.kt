package seek.base.apply.presentation.apply.screen.profile

import app.profile.referencecheck.ProfileState
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the profile sections shared with the application, again at each change.
 */
interface ProfileStateProcessor {
    suspend fun observe(): Flow<ProfileState>
}
