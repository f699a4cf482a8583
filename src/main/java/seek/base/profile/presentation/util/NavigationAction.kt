package seek.base.profile.presentation.util

import android.app.Activity
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.navigation.SeekRouter

/**
 * A screen to start: its activity, extras and, for a result, the request code.
 */
data class NavigationAction(
    val activityClass: Class<out Activity>,
    val extras: Bundle? = null,
    val requestCode: Int? = null,
)

/**
 * Starts [featureOnAction] when the feature [featureName] is on, [featureOffAction] otherwise; in
 * [coroutineScope] when one is given, at once otherwise.
 */
fun SeekRouter.navigateWithFeatureToggle(
    featureToggle: IsFeatureToggleOn,
    featureName: String,
    featureOnAction: NavigationAction,
    featureOffAction: NavigationAction,
    coroutineScope: CoroutineScope? = null,
) {
    val navigate = {
        val action = if (featureToggle(featureName)) featureOnAction else featureOffAction
        navigateTo(action.activityClass, action.extras, action.requestCode)
    }
    if (coroutineScope != null) coroutineScope.launch { navigate() } else navigate()
}
