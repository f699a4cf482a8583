/*
 * Decides on each call whether network metrics are sampled, by comparing a fresh random draw with
 * a configured percentage.
 */
package app.metrics

import app.network.RandomIntSource
import seek.base.configuration.domain.usecase.GetConfigurationValue

class NetworkMetricsSampler(
    private val randomNumberProvider: RandomIntSource,
    private val getConfigValue: GetConfigurationValue
) {
    fun shouldSample(): Boolean {
        val samplePercentage = getConfigValue<Int>("network-metrics-volume-percent")
        // The percentage is read on every call, so a changed value applies to the next check.
        // Sampling happens when the draw is strictly below it; a draw of 30 samples at 40 but not
        // at 30.
        val chance = randomNumberProvider.randomInt(99)
        return chance < samplePercentage
    }

    companion object
}
