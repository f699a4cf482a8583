/*
 * Keeps the tooltip state in shared preferences under four keys. get reads each key with a
 * default, and update overwrites all four in one edit. Nothing is cached in memory, so each get
 * reads the preferences afresh.
 */
package seek.base.search.data.repository

import android.content.Context
import seek.base.common.repository.MutableRepository
import seek.base.search.domain.model.DynamicPillsTooltipDomainModel

/**
 * What the candidate did with the dynamic pills tooltip, kept in the app's preferences.
 */
internal class DynamicPillsTooltipRepository(
    context: Context,
) : MutableRepository<DynamicPillsTooltipDomainModel, DynamicPillsTooltipDomainModel> {

    private val preferences = context.getSharedPreferences("seek-app-preferences", Context.MODE_PRIVATE)

    /**
     * A timestamp of -1 means "never viewed". A missing key reads as -1 and becomes null through
     * takeIf, and a stored null comes back as null the same way. A stored 0 is kept as 0.
     */
    override suspend fun get(): DynamicPillsTooltipDomainModel = DynamicPillsTooltipDomainModel(
        tooltipViewedDateTimestamp = preferences.getLong(VIEWED_AT, -1L).takeIf { it >= 0 },
        tooltipViewedCount = preferences.getInt(VIEWED_COUNT, 0),
        tooltipClickedCount = preferences.getInt(CLICKED_COUNT, 0),
        isDynamicPillsClicked = preferences.getBoolean(PILL_CLICKED, false),
    )

    override suspend fun update(delta: DynamicPillsTooltipDomainModel?) {
        // A null delta changes nothing.
        if (delta == null) return
        // Every field is overwritten, not just the changed ones, so callers must pass the full
        // state they want kept. apply() updates the in-memory values at once, so a following get
        // sees them even before the disk write finishes.
        preferences.edit()
            .putLong(VIEWED_AT, delta.tooltipViewedDateTimestamp ?: -1L)
            .putInt(VIEWED_COUNT, delta.tooltipViewedCount)
            .putInt(CLICKED_COUNT, delta.tooltipClickedCount)
            .putBoolean(PILL_CLICKED, delta.isDynamicPillsClicked)
            .apply()
    }

    /**
     * These key names are what ties stored values to this repository; renaming one loses the value
     * saved under the old name.
     */
    private companion object {
        const val VIEWED_AT = "search-pills-tooltip-viewed-at"
        const val VIEWED_COUNT = "search-pills-tooltip-viewed-count"
        const val CLICKED_COUNT = "search-pills-tooltip-clicked-count"
        const val PILL_CLICKED = "search-pills-clicked"
    }
}
