/*
 * Groups what the apply recommendations UI needs: the job product type, horizontal padding for
 * list items, composable heading slots, a callback taking an Int and a TrackingContext when
 * recommendations are displayed, and an optional result launcher that defaults to null.
 */
package seek.base.apply.presentation.shared.views

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.presentation.JobProductType

data class ApplyRecommendationViewState(
    val jobProductType: JobProductType,
    val listItemHorizontalPadding: Dp,
    val headingSlots: List<@Composable () -> Unit>,
    val onRecommendationsDisplayed: (Int, TrackingContext) -> Unit,
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
)
