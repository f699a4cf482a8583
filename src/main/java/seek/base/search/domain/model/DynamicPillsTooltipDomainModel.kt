package seek.base.search.domain.model

/**
 * How often the dynamic pills tooltip was seen and dismissed, when it was last seen (epoch ms) and
 * whether any pill was ever tapped.
 */
data class DynamicPillsTooltipDomainModel(
    val tooltipViewedDateTimestamp: Long? = null,
    val tooltipViewedCount: Int = 0,
    val tooltipClickedCount: Int = 0,
    val isDynamicPillsClicked: Boolean = false,
)
