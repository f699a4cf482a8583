/*
 * Declares the scope in which job item modifiers are built: modifier starts as the empty chain,
 * and three extensions on JobItemModifier take an overlay slot, an action slot or an expanded flag
 * and return a JobItemModifier. Only overlay and action are composable, so expanded can be called
 * outside composition.
 */
package seek.base.jobs.presentation.compose.jobItem.modifier

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import jobs.presentation.jobcard.JobCardEvent
import jobs.presentation.jobcard.JobCardViewState

@Stable
interface JobItemModifierScope {
    val modifier: JobItemModifier
        get() = JobItemModifier

    @Composable
    fun JobItemModifier.overlay(
        overlaySlot: @Composable BoxScope.(
            jobData: JobCardViewState.JobCardData,
            eventHandler: (JobCardEvent) -> Unit
        ) -> Unit
    ): JobItemModifier

    @Composable
    fun JobItemModifier.action(
        actionSlot: @Composable RowScope.(
            jobData: JobCardViewState.JobCardData,
            eventHandler: (JobCardEvent) -> Unit
        ) -> Unit
    ): JobItemModifier

    fun JobItemModifier.expanded(isExpanded: Boolean): JobItemModifier
}
