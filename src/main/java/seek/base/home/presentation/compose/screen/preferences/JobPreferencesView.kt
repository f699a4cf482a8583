/*
 * Draws the job preferences form from a RoleLocationState and turns every tap into a
 * JobPreferencesEvent passed to emit. All state changes are left to whoever handles those events.
 * Only the HasData state draws anything. Role and location each go through the private
 * PreferenceField, which shows a label, the current value and, when the state flags one, an error
 * line.
 */
package seek.base.home.presentation.compose.screen.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.home.presentation.R
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The role and location the market insights follow: each opens its picker; saving needs both.
 */
@Composable
internal fun JobPreferencesView(state: RoleLocationState, emit: (JobPreferencesEvent) -> Unit) {
    // Any state other than HasData returns here, so the screen stays empty until data arrives.
    val data = state as? RoleLocationState.HasData ?: return
    SeekScaffold(stringResource(R.string.home_insight_edit_preferences)) {
        Column(
            modifier = Modifier.padding(BraidSpacings.medium),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
        ) {
            // The error text is built only when isRoleNameError() is true; otherwise null keeps
            // the error line out. A tap sends the current role name along with the event.
            PreferenceField(
                label = stringResource(R.string.home_insight_next_role_title),
                value = data.getRoleName(),
                error = if (data.isRoleNameError()) data.getRoleNameError().resolve() else null,
                onClick = { emit(JobPreferencesEvent.RoleTitleTapped(data.getRoleName())) },
            )
            // Works like the role field, using the location getters and PreferredLocationTapped.
            PreferenceField(
                label = stringResource(R.string.home_insight_next_role_location_label),
                value = data.getLocation(),
                error = if (data.isLocationError()) data.getLocationError().resolve() else null,
                onClick = { emit(JobPreferencesEvent.PreferredLocationTapped(data.getLocation())) },
            )
            // SaveTapped is sent whatever the fields hold; checking them is up to the event's
            // handler.
            ButtonFromData(
                data = ButtonData(text = stringResource(R.string.home_feedback_loop_save)),
                onClick = { emit(JobPreferencesEvent.SaveTapped) },
            )
            ButtonFromData(
                data = ButtonData(text = stringResource(R.string.home_insight_close), variant = ButtonVariant.Transparent),
                onClick = { emit(JobPreferencesEvent.CloseTapped) },
            )
        }
    }
}

@Composable
private fun PreferenceField(label: String, value: String, error: String?, onClick: () -> Unit) {
    // The whole full-width row takes the click, not just the value text.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(text = label, style = Typographies.TextStandardStrong)
        Text(text = value, style = Typographies.TextStandardRegular)
        // The error line is drawn only for a non-null error, in the critical colour.
        error?.let { Text(text = it, style = Typographies.TextSmallRegular, color = ThemeTokens.ContainerRoles.ContainerRoleCritical) }
    }
}
