/*
 * Builds the profile-search filters screen as stateless Compose UI. It only reads a
 * ProfileSearchFiltersUiState, and it reports close, clear-all, apply, field taps, checkbox
 * toggles and chip removals by passing a ProfileSearchFiltersAction to emit. The top-level view
 * stacks three private sections (role, location, company) in a scrolling area above an apply
 * button that stays in place. The text fields are tap targets rather than inputs, because typing
 * is discarded. Chosen values come back through the state's lists and show as clearable chips, so
 * nothing on screen changes until the caller supplies new state.
 */
package seek.base.profile.presentation.profilesearch.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.icons.CheckboxFilledIcon
import app.icons.CheckboxIcon
import theme.BraidSpacings
import theme.Typographies
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.presentation.R as Res
import seek.base.core.presentation.R as coreRes
import seek.base.profile.presentation.common.components.chip.Chip
import seek.base.profile.presentation.common.components.chip.ChipStyles
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonWithIcon
import seek.braid.compose.components.IconButtonSize
import seek.braid.compose.components.TextField2
import seek.braid.compose.components.Text
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.components.ToneIconButton
import seek.braid.compose.theme.Icons

@Composable
internal fun ProfileSearchFiltersView(
    state: ProfileSearchFiltersUiState,
    emit: (ProfileSearchFiltersAction) -> Unit
) {
    // Close and clear-all only emit actions. Resetting the filters is left to whoever handles
    // ClearAllTapped and produces the next state.
    SeekScaffold(
        title = stringResource(Res.string.profile_search_filters_title),
        navigationAction = closeAction { emit(ProfileSearchFiltersAction.CloseScreen) },
        actions = listOf(TopNavigationAction.WithText(
            text = stringResource(coreRes.string.common_clear_all),
            onClick = { emit(ProfileSearchFiltersAction.ClearAllTapped) }
        ))
    ) {
        Column(
            modifier = Modifier.padding(horizontal = BraidSpacings.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this scrolling column only the height left after the spacers and
            // apply button. Long chip lists therefore scroll inside it, and the button is never
            // pushed off screen.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                // Call order here sets the on-screen order: role, then location, then company.
                // Each section gets the same state and emit.
                RoleSection(
                    state = state,
                    emit = emit
                )
                LocationSection(
                    state = state,
                    emit = emit
                )
                CompanySection(
                    state = state,
                    emit = emit
                )
            }
            Spacer(modifier = Modifier.padding(BraidSpacings.xxxSmall))
            ButtonWithIcon(
                text = stringResource(Res.string.profile_apply_button),
                onClick = { emit(ProfileSearchFiltersAction.ApplyFiltersTapped) },
                tone = ButtonTone.BrandAccent,
            )
            Spacer(modifier = Modifier.padding(BraidSpacings.xxxSmall))
            // Adds space equal to the system bar insets so the apply button sits above the
            // navigation bar rather than under it.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
        }
    }
}

/**
 * Draws the company heading, a tap-only company field, a checkbox row and a chip row for
 * companyList. It starts with its own spacer because the location section above it adds none after
 * its last element.
 */
@Composable
private fun CompanySection(
    state: ProfileSearchFiltersUiState,
    emit: (ProfileSearchFiltersAction) -> Unit
) {
    Spacer(Modifier.height(BraidSpacings.small))
    Text(
        text = stringResource(Res.string.profile_search_company),
        style = Typographies.TextStandardStrong,
        modifier = Modifier.padding(bottom = BraidSpacings.xxxSmall)
    )
    // The value is always empty, so the field only ever shows its placeholder. Selected companies
    // appear as chips below, and onValueChange ignores any typed text.
    TextField2(value = "",
        placeholder = stringResource(Res.string.profile_search_company_placeholder),
        onClick = {
            emit(ProfileSearchFiltersAction.CompanyTapped)
        },
        onValueChange = {})
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(vertical = BraidSpacings.small)
    ) {
        Text(
            text = stringResource(Res.string.profile_search_match_company),
            style = Typographies.TextStandardRegular,
            modifier = Modifier.weight(1f)
        )
        // A filled checkbox is shown when matchLatestCompany is true, and an empty one otherwise.
        // Tapping only emits MatchLatestCompanyTapped, so the icon flips only after the state
        // comes back with the new value.
        val matchLatestCompanyIcon =
            if (state.matchLatestCompany) {
                CheckboxFilledIcon.vector
            } else {
                CheckboxIcon.Icon
            }
        ToneIconButton(
            icon = Icons.CustomIcon(matchLatestCompanyIcon),
            size = IconButtonSize.Standard,
            contentDescription = stringResource(Res.string.profile_search_match_company),
            onClick = { emit(ProfileSearchFiltersAction.MatchLatestCompanyTapped) },
        )
    }
    // This row is composed even when companyList is empty. In that case it holds no chips.
    FlowRow(
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)
    ) {
        // Each chip's clear button emits ClearCompanyTapped carrying that chip's own label. If the
        // list contains the same name twice, both chips send the same value.
        state.companyList.forEach { selectedCompany ->
            Chip(
                state = ChipStyles.defaultState,
                label = selectedCompany,
                onClearClicked = {
                    emit(
                        ProfileSearchFiltersAction.ClearCompanyTapped(
                            selectedCompany
                        )
                    )
                }
            )
        }
    }
}


/**
 * Draws the location heading, a country field showing the current country, a tap-only suburb field
 * and chips for the chosen sub-locations.
 */
@Composable
private fun LocationSection(
    state: ProfileSearchFiltersUiState,
    emit: (ProfileSearchFiltersAction) -> Unit
) {
    Text(
        text = stringResource(Res.string.profile_search_location),
        style = Typographies.TextStandardStrong,
        modifier = Modifier.padding(bottom = BraidSpacings.xxxSmall)
    )
    // A null countryName is shown as an empty field via orEmpty(). Tapping emits LocationTapped so
    // the country can be picked elsewhere.
    TextField2(
        value = state.countryName.orEmpty(),
        testTag = "profile_search_filters_country_field",
        leadingIcon = Icons.Globe,
        onValueChange = {}, // no-op for readonly field
        onClick = {
            emit(ProfileSearchFiltersAction.LocationTapped)
        })
    // sublocation
    TextField2(value = "",
        placeholder = stringResource(Res.string.profile_search_location_suburb_placeholder),
        onClick = {
            emit(ProfileSearchFiltersAction.SubLocationTapped)
        },
        onValueChange = {})
    // The spacer and chip row are skipped when no sub-locations are chosen. This keeps the fields
    // from being followed by an empty gap.
    if (state.subLocationList.isNotEmpty()) {
        Spacer(modifier = Modifier.height(BraidSpacings.small))
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
            horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)
        ) {
            // Removing a chip emits ClearSubLocationTapped with that chip's label. The list on
            // screen only shrinks once updated state arrives.
            state.subLocationList.forEach { selectedSublocation ->
                Chip(
                    state = ChipStyles.defaultState,
                    label = selectedSublocation,
                    onClearClicked = {
                        emit(
                            ProfileSearchFiltersAction.ClearSubLocationTapped(
                                selectedSublocation
                            )
                        )
                    }
                )
            }
        }
    }
}

/**
 * Draws the role heading, a tap-only role field, the match-latest-role checkbox row and chips for
 * rolesList.
 */
@Composable
private fun RoleSection(
    state: ProfileSearchFiltersUiState,
    emit: (ProfileSearchFiltersAction) -> Unit
) {
    Text(
        text = stringResource(Res.string.profile_search_role_title),
        style = Typographies.TextStandardStrong,
        modifier = Modifier.padding(bottom = BraidSpacings.xxxSmall)
    )
    // Like the other pickers, this field always shows its placeholder; chosen roles appear only as
    // chips. Taps emit RoleTitleTapped.
    TextField2(value = "",
        placeholder = stringResource(Res.string.profile_search_role_title_placeholder),
        onClick = {
            emit(ProfileSearchFiltersAction.RoleTitleTapped)
        },
        onValueChange = {})
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(vertical = BraidSpacings.small)
    ) {
        Text(
            text = stringResource(Res.string.profile_search_match_role),
            style = Typographies.TextStandardRegular,
            modifier = Modifier.weight(1f)
        )
        // The same pattern as the company checkbox: matchLatestRole true gives the filled icon,
        // false the empty one. The toggle takes effect only through new state.
        val matchLatestRoleIcon =
            if (state.matchLatestRole) {
                CheckboxFilledIcon.vector
            } else {
                CheckboxIcon.Icon
            }
        ToneIconButton(
            icon = Icons.CustomIcon(matchLatestRoleIcon),
            size = IconButtonSize.Standard,
            contentDescription = stringResource(Res.string.profile_search_match_role),
            onClick = { emit(ProfileSearchFiltersAction.MatchWithLatestRoleTapped) },
        )
    }
    // Chips and the trailing spacer appear only when at least one role is chosen. With an empty
    // list, the checkbox row's vertical padding alone separates it from the location heading.
    if (state.rolesList.isNotEmpty()) {
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
            horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)
        ) {
            state.rolesList.forEach { selectedRoleTitle ->
                Chip(
                    state = ChipStyles.defaultState,
                    label = selectedRoleTitle,
                    onClearClicked = {
                        emit(
                            ProfileSearchFiltersAction.ClearRoleTitleTapped(
                                selectedRoleTitle
                            )
                        )
                    }
                )
            }
        }
        // Sits after the chips so there is a gap between the last chip row and the location
        // heading.
        Spacer(Modifier.height(BraidSpacings.small))
    }
}
