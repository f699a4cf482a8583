package seek.base.profile.presentation.publicprofile.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.profile.credentials.LicenceUiState
import app.profile.credentials.WorkHistoryUiState
import seek.base.profile.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * A role: its title, the company, how long, and what was achieved (each when present).
 */
@Composable
fun WorkHistoryItemView(workHistory: WorkHistoryUiState) {
    Column {
        workHistory.roleTitle?.let { Text(it, Typographies.TextStandardStrong) }
        workHistory.companyName?.let { Text(it, Typographies.TextStandardRegular) }
        workHistory.durationLabel?.let { Text(it, Typographies.TextStandardRegular, color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse) }
        workHistory.achievements?.takeIf { it.isNotEmpty() }?.let { Text(it, Typographies.TextStandardRegular) }
    }
    Spacer(Modifier.height(BraidSpacings.small))
}

/**
 * A licence or certification: its name (with the verified tick), the issuer and its description.
 */
@Composable
fun LicenceItemView(licence: LicenceUiState) {
    Column {
        VerifiableNameView(name = licence.name, verified = licence.verified)
        licence.issuingOrganisation?.let { Text(it, Typographies.TextStandardRegular) }
        licence.description?.takeIf { it.isNotEmpty() }?.let {
            Text(it, Typographies.TextStandardRegular, color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse)
        }
    }
    Spacer(Modifier.height(BraidSpacings.small))
}

/**
 * The profile could not be loaded (for a reason other than the network).
 */
@Composable
fun ProfileErrorView() {
    Column(Modifier.fillMaxSize().padding(BraidSpacings.medium)) {
        Text(stringResource(R.string.public_profile_error), Typographies.TextStandardRegular)
    }
}
