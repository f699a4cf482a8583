package seek.base.apply.presentation.apply.screen.employersitevisibility

import kotlinx.coroutines.flow.Flow
import visibility.VisibilityState

/**
 * The employer-site visibility the application goes out with, as the step's screen and the review
 * read it.
 */
interface EmployerSiteVisibilityStateProcessor {
    fun observe(): Flow<VisibilityState>
}
