/*
 * Renders the people search screen from one SearchState and sends each user action through the
 * emit callback as a ProfileSearchEvent. ProfileSearchView builds the scaffold and checks for a
 * no-network error, which hides the search bar and the flag action. It then passes the state to
 * ProfileSearchContent, which picks one body view for each state variant. SearchBarView holds no
 * query of its own: the field shows state.searchQuery and emits each keystroke, so the caller must
 * feed the changed query back in through a new state.
 */
package seek.base.profile.presentation.profilesearch.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import app.profile.navigation.ProfileSearchEvent
import app.profile.navigation.ProfileSearchResultUiState
import app.profile.navigation.SearchState

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.profile.presentation.R
import seek.braid.compose.components.Divider
import seek.braid.compose.components.DividerStyle
import seek.braid.compose.components.FieldTone
import seek.braid.compose.components.IconButtonTone
import seek.braid.compose.components.TextField2
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.components.ToneIconButton
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ButtonIconColors
import theme.FlatStyle
import theme.SpaceTokenB
import theme.SurfaceToken
import theme.getColor
import theme.toColor

@Composable
fun ProfileSearchView(
    state: SearchState,
    emit: (ProfileSearchEvent) -> Unit
) {
    // A no-network error is the only state that hides the search bar and the country flag. Other
    // error reasons keep both, so the user can edit the query and search again.
    val isNoNetworkError = state is SearchState.Error && state.errorReason is ErrorReason.NoNetwork
    SeekScaffold(
        title = stringResource(R.string.people_search_title),
        actions = profileSearchTopNavActions(
            state.selectedCountryFlagRes,
            !isNoNetworkError
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(getColor(SurfaceToken))
                .padding(bottom = BraidSpacings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!isNoNetworkError) {
                SearchBarView(
                    query = state.searchQuery,
                    isShowIcon = state !is SearchState.Initial,
                    hasValidationError = state.hasValidationError,
                    emit = emit
                )
            }
            ProfileSearchContent(state, emit)
        }
    }
}

@Composable
fun SearchBarView(
    query: String,
    isShowIcon: Boolean = false,
    hasValidationError: Boolean,
    emit: (ProfileSearchEvent) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // The error text and the Critical tone both come from hasValidationError, so they always turn
    // on and off together.
    val customErrorText = if (hasValidationError) stringResource(R.string.people_search_error_empty_name) else null

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = BraidSpacings.small,
                end = BraidSpacings.small,
                bottom = BraidSpacings.xSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text field all the row width left after the optional filter button
        // and its start padding.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            TextField2(
                value = query,
                placeholder = stringResource(R.string.people_search_placeholder),
                errorText = customErrorText,
                tone = if (hasValidationError) FieldTone.Critical else FieldTone.Neutral,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        emit(ProfileSearchEvent.SearchQuerySubmitted(query.trim()))
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                ),
                label = null,
                onValueChange = { query -> emit(ProfileSearchEvent.SearchQueryChanged(query))},
                icon = Icons.Search(),
                testTag = "profile_search_query",
            )
        }
        if (isShowIcon) {
            Box(
                modifier = Modifier.padding(start = BraidSpacings.small)
            ) {
                ToneIconButton(
                    icon =  Icons.Filter,
                    contentDescription = stringResource(R.string.profile_search_filter_content_description),
                    tone = IconButtonTone.Primary,
                    testTag = "profile_search_filters_button",
                    onClick = { emit(ProfileSearchEvent.FiltersTapped) }
                )
            }
        }
    }
    // The divider sits outside the Row, so it is placed in the caller's layout directly below the
    // bar. It shows under the same condition as the filter button.
    if (isShowIcon) {
        Divider()
    }
}

@Composable
fun ProfileSearchResultsView(
    results: List<ProfileSearchResultUiState>,
    emit: (ProfileSearchEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(SpaceTokenB.toColor()),
        state = rememberLazyListState()
    ) {
        // Rows are built by position: each visible index reads results[index] when that row is
        // composed.
        items(results.size) {  index ->
            ProfileSearchResultItemView(
                uiState = results[index],
                emit = emit
            )
        }
    }
}

@Composable
private fun ProfileSearchContent(
    state: SearchState,
    emit: (ProfileSearchEvent) -> Unit
) {
    when (state) {
        is SearchState.Initial -> ProfileSearchInitialView()
        is SearchState.Loading -> ProfileSearchLoadingView()
        is SearchState.Error -> {
            // Only NoNetwork gets ErrorFullscreen with its reason. Every other reason falls back
            // to the generic ProfileSearchErrorView, below the still-visible search bar.
            if (state.errorReason is ErrorReason.NoNetwork) {
                ErrorFullscreen(errorReason = state.errorReason)
            } else {
                ProfileSearchErrorView()
            }
        }
        is SearchState.Empty -> NoMatchingProfilesView()
        is SearchState.Results -> ProfileSearchResultsView(
            results = state.results,
            emit = emit
        )
    }
}

@Composable
private fun profileSearchTopNavActions(flagRes: Int?, show: Boolean): List<TopNavigationAction> {
    // No action is returned when the actions are hidden or no flag resource is set. The early
    // return comes before painterResource, so a null resource is never loaded.
    if (!show || flagRes == null) return emptyList()

    // One painter serves both light and dark mode at 26×26 dp. Because onClick is empty and the
    // content description is null, the flag only shows the selected country and does nothing when
    // tapped.
    val painter = painterResource(flagRes)
    return listOf(
        TopNavigationAction.WithIllustration(
            illustrationLightMode = painter,
            illustrationDarkMode = painter,
            size = DpSize(width = 26.dp, height = 26.dp),
            contentDescription = null,
            testTag = "countryFlagButton",
            onClick = {}
        )
    )
}
