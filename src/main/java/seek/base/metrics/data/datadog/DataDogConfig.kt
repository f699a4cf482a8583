/*
 * Groups three DataDog configuration entries, each a string key with a default: a float sampling
 * rate and two identifiers.
 */
package seek.base.metrics.data.datadog

import seek.base.common.model.ConfigDefault

object DataDogConfig {
    val samplingRate = ConfigDefault("datadog-sampling-rate", 3F)
    val clientToken = ConfigDefault("datadog-client-token", "YOUR_DATADOG_CLIENT_TOKEN")
    val applicationId = ConfigDefault("datadog-application-id", "YOUR_DATADOG_APPLICATION_ID")
}
