/*
 * Renders a Material 3 switch whose thumb, track and unchecked border colours come from theme
 * tokens, tagged for UI tests, with the checked state and change callback passed straight through.
 */
package seek.base.core.presentation.ui.compose.switch_

import theme.ColorRoleOnSurface
import theme.OpacityMarker
import theme.ThemeTokens
import theme.getColor

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The switch holds no state of its own, so it only shows a new position once the caller feeds the
 * value from onCheckedChange back into checked.
 */
@Composable
fun SeekSwitch(
    checked: Boolean,
    testTag: String = "SEEK_SWITCH_TEST_TAG",
    onCheckedChange: ((Boolean) -> Unit)
) {
    // Colours not named here, such as the disabled ones, keep the SwitchDefaults values.
    Switch(
        modifier = Modifier.testTag(testTag),
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleLink),
            checkedTrackColor = getColor(ThemeTokens.TextRoles.TextRoleInfo),
            uncheckedThumbColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleSecondary),
            uncheckedTrackColor = getColor(ColorRoleOnSurface),
            uncheckedBorderColor = getColor(OpacityMarker)
        )
    )
}
