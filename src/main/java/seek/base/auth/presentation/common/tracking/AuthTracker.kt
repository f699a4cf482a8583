/*
 * Sends auth link press events through the tracking tool. It reads the app locale's language tag
 * on each call, so the event reports the display language at that moment. The two methods differ
 * only in the component name, which comes from AuthComponent, and both mark the component as a
 * button.
 */
package seek.base.auth.presentation.common.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale

class AuthTracker(
    private val tracker: TrackingTool,
    private val getAppLocale: GetAppLocale,
) {
    /**
     * The page section defaults to null, which leaves it unset in the payload.
     */
    suspend fun trackRegisterPressed(
        currentPageSection: CurrentPageSection? = null,
    ) {
        tracker.track(
            AuthLinkPressed(
                displayLanguage = getAppLocale().languageTag,
                component = Component(
                    name = AuthComponent.REGISTER.value,
                    type = ComponentTypeEnum.Button
                ),
                currentPageSection = currentPageSection
            )
        )
    }

    suspend fun trackSignInPressed(
        currentPageSection: CurrentPageSection? = null,
    ) {
        tracker.track(
            AuthLinkPressed(
                displayLanguage = getAppLocale().languageTag,
                component = Component(
                    name = AuthComponent.SIGN_IN.value,
                    type = ComponentTypeEnum.Button
                ),
                currentPageSection = currentPageSection
            )
        )
    }
}
