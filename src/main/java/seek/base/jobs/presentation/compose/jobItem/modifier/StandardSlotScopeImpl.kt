/*
 * Supplies the standard JobItemModifierScope, whose extension functions each combine the receiver
 * JobItemModifier with one new element through then and return the result, so overlay, action and
 * expanded calls can be chained in any order.
 */
package seek.base.jobs.presentation.compose.jobItem.modifier

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import jobs.presentation.jobcard.JobCardEvent
import jobs.presentation.jobcard.JobCardViewState
import kotlin.PublishedApi

@PublishedApi
internal object StandardSlotScopeImpl : JobItemModifierScope {
    @Composable
    override fun JobItemModifier.overlay(overlaySlot: @Composable BoxScope.(JobCardViewState.JobCardData, (JobCardEvent) -> Unit) -> Unit): JobItemModifier = this then JobItemOverlayModifier(overlaySlot)

    @Composable
    override fun JobItemModifier.action(actionSlot: @Composable RowScope.(JobCardViewState.JobCardData, (JobCardEvent) -> Unit) -> Unit): JobItemModifier = this then JobItemActionModifier(actionSlot)

    /**
     * Unlike the two slot functions, this one is not composable, so it can be called outside
     * composition.
     */
    override fun JobItemModifier.expanded(isExpanded: Boolean): JobItemModifier = this then JobAbstractModifier(isExpanded)
}
