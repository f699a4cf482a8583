package achievements

import seek.base.common.model.ErrorReason
import seek.base.seekmax.domain.model.skills.certificate.Certificate

/**
 * The viewer's achievements: loading, the certificates earned (and how many in all), or why they
 * could not be loaded.
 */
sealed class AchievementsViewState {
    data object Loading : AchievementsViewState()

    data class Data(val certificates: List<Certificate>, val totalCount: Int) : AchievementsViewState()

    data class Error(val reason: ErrorReason) : AchievementsViewState()
}
