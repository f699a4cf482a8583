/*
 * Builds a ReviewTracker from the scope's TrackingTool and its GetAppLocale, which is registered
 * under the "getAppLocale" qualifier.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.review.tracking.ReviewTracker
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale

internal val ReviewTrackerFactory: (scope: Scope, parameters: ParametersHolder) -> ReviewTracker =
    fun(scope: Scope, parameters: ParametersHolder): ReviewTracker {
        // The qualified GetAppLocale lookup matches only a definition declared with that same
        // name. An unqualified GetAppLocale definition would not satisfy it.
        return ReviewTracker(
            trackingTool = scope.get(
                clazz = TrackingTool::class,
                qualifier = null,
                parameters = null
            ),
            getAppLocale = scope.get(
                clazz = GetAppLocale::class,
                qualifier = named("getAppLocale"),
                parameters = null
            )
        )
    }
