/*
 * Role and location input; timestamp defaults to current milliseconds, read at each construction.
 */
package seek.base.home.domain.model.insight

import seek.base.common.time.SeekDateTime

data class UpdateMarketInsightsPreferencesInput(
    val roleUri: String,
    val locationId: String,
    val timestamp: Double = SeekDateTime.now().millis.toDouble()
)
