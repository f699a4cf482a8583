/*
 * Chain element holding one expanded flag; equal flags make equal elements.
 */
package seek.base.jobs.presentation.compose.jobItem.modifier

data class JobAbstractModifier(
    val isExpanded: Boolean
) : JobItemModifier.Element
