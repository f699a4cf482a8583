/*
 * Implements NavigatorFactoryContract and keeps a context, a tracking tool, the main tab navigator
 * and a feature-toggle check as private constructor properties.
 */
package deeplink.navigation

import android.content.Context
import app.navigation.MainTabNavigator
import app.navigation.NavigatorFactoryContract
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.IsFeatureToggleOn

class NavigatorFactory(
    private val context: Context,
    private val trackingTool: TrackingTool,
    private val mainDestinations: MainTabNavigator,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : NavigatorFactoryContract
