/*
 * Closed set of two parcelable analysis kinds, so either one can travel through Android bundles or
 * saved state.
 */
package seek.base.jobs.presentation.compose.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class JobMatchAnalysisType : Parcelable {

    @Parcelize
    data object LlmJobMatchAnalysis : JobMatchAnalysisType()

    @Parcelize
    data object ResponsiveHirer : JobMatchAnalysisType()
}
