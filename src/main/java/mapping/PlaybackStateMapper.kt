package mapping

import seek.base.graphql.data.type.SeekMaxVideoState
import seek.base.seekmax.domain.model.SeekMaxVideoProgressState

/**
 * The server's video state as the app's; a missing or unknown state counts as not started.
 */
object PlaybackStateMapper {
    fun map(state: SeekMaxVideoState?): SeekMaxVideoProgressState = when (state) {
        SeekMaxVideoState.IN_PROGRESS -> SeekMaxVideoProgressState.IN_PROGRESS
        SeekMaxVideoState.COMPLETED -> SeekMaxVideoProgressState.COMPLETED
        else -> SeekMaxVideoProgressState.NOT_STARTED
    }
}
