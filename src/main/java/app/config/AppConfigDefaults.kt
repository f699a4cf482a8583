/*
 * Pairs each configuration key with its default value, for example seven for the nag interval in
 * days.
 */
package app.config

import seek.base.common.model.ConfigDefault

object AppConfigDefaults {
    val authLandingPageNagIntervalDays = ConfigDefault(
        "auth-landing-page-nag-interval-days",
        7,
    )

    val qualtricsProjectId = ConfigDefault(
        "qualtrics-project-id",
        "QUALTRICS_PROJECT_ID_PLACEHOLDER",
    )
}
