package seek.base.seekmax.domain.usecase

import seek.base.configuration.domain.usecase.IsFeatureToggleOn

/**
 * Whether the Career tab's feed is where learning and community links lead: it shows learning
 * modules or community threads.
 */
class IsSeekMaxEntryPoint(
    private val isFeatureToggleOn: IsFeatureToggleOn,
) {
    operator fun invoke(): Boolean = isFeatureToggleOn("seekMaxFeedModules") || isFeatureToggleOn("seekMaxFeedThreads")
}
