package seek.base.configuration.domain.usecase

import app.configuration.LegacyAppConfigProvider
import seek.base.configuration.domain.model.Survey
import seek.base.configuration.domain.util.AppConfigUtil

/**
 * The app config's in-app survey for this zone and locale, or null when there is none.
 */
class GetQualtricsFromAppConfig(
    private val appConfigProvider: LegacyAppConfigProvider,
    private val appConfigUtil: AppConfigUtil,
) {
    @Suppress("DEPRECATION")
    suspend fun fetchSurvey(): Survey? = appConfigUtil.getZonedValue(appConfigProvider.get().qualtrics)
}
