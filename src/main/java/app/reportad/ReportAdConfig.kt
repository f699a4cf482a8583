/*
 * Declares the config defaults for reporting an ad: category labels and disclaimer text. Each is
 * built from a string key, a base value and a locale-keyed map from ReportAdStrings.
 */
package app.reportad

import seek.base.common.model.ConfigDefault

object ReportAdConfig {
    val categoriesConfig: ConfigDefault<Map<String, String>> =
        ConfigDefault(
            "report-an-ad-categories-map",
            categoryLabels,
            categoryLabelsByLocale
        )

    val disclaimerConfig: ConfigDefault<String> =
        ConfigDefault(
            "report-an-ad-disclaimer",
            defaultDisclaimer,
            disclaimerByLocale
        )
}
