/*
 * Shows the standard signed-out view and turns its sign-in and register taps into HomeScreenEvents
 * passed to the caller's emit callback.
 */
package seek.base.home.presentation.compose.screen.view.list

import androidx.compose.runtime.Composable
import app.navigation2.resolve
import app.illustrations.IllustrationRegistry
import seek.base.auth.presentation.compose.views.StandardSignedOutView
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.R as CoreR
import seek.base.home.presentation.R
import seek.base.home.presentation.compose.screen.HomeScreenEvent

@Composable
public fun SignInPromptItem(emit: (HomeScreenEvent) -> Unit) {
    // The description is home_empty_description formatted with the short app name. No header is
    // passed, and the signed-out icon gets an empty content description.
    StandardSignedOutView(
        header = null,
        description = ParameterizedStringResource(
            R.string.home_empty_description,
            listOf(StringResource(CoreR.string.app_name_short))
        ).resolve(),
        illustration = IllustrationRegistry.savedMobile,
        signedOutIconContentDescription = "",
        onSignInClicked = { emit(HomeScreenEvent.SignInPressed) },
        onRegisterClicked = { emit(HomeScreenEvent.RegisterPressed) }
    )
}
