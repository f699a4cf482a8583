package seek.base.apply.presentation.apply.screen.review

import kotlinx.coroutines.flow.c_2
import seek.base.apply.presentation.apply.screen.review.types.ReviewData

/**
 * Supplies review data for a single job id as a c_2 of ReviewData.
 */
interface ReviewDataSource {
    suspend fun observeReview(jobId: String): c_2<ReviewData>
}
