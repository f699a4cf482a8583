package seek.base.apply.presentation.apply.screen.review

import kotlinx.coroutines.flow.Flow
import seek.base.apply.presentation.apply.screen.review.types.ReviewData

/**
 * Supplies review data for a single job id as a Flow of ReviewData.
 */
interface ReviewDataSource {
    suspend fun observeReview(jobId: String): Flow<ReviewData>
}
