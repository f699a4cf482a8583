package seek.base.seekmax.domain.usecase

import app.refresh.SeekMaxAuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.seekmax.domain.model.Avatar
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState

/** The signed-in viewer's avatar in the career hub (with no image of its own); none signed out. */
class GetAvatar(private val getSeekMaxAuthState: GetSeekMaxAuthState) {
    fun execute(): Flow<Avatar?> = getSeekMaxAuthState.execute().map { if (it is SeekMaxAuthState.SignedInAuthState) Avatar(imageUrl = null) else null }
}
