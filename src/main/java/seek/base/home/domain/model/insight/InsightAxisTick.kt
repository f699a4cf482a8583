/*
 * Pairs an axis position with the text shown there.
 */
package seek.base.home.domain.model.insight

data class InsightAxisTick(val label: String, val value: Double)
