/*
 * Renders the review screen from a ReviewUiState and sends user actions back through the emit
 * callback. reviewView picks a loading overlay, a fullscreen error or the content view.
 * reviewContent reports ReviewEvent.Shown, lays out a keyed lazy list of summary sections built by
 * buildList, and places ReviewDialogPrompt next to it. Every section and the submit button receive
 * the same emit, so all interactions reach the caller as ReviewEvent values.
 */
package seek.base.apply.presentation.compose.screen.review.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import tokens.SpacingTokens
import reviewscreen.ReviewEvent
import reviewscreen.ReviewUiState
import seek.base.apply.presentation.R
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.BraidButton

@Composable
fun reviewView(
    state: ReviewUiState,
    emit: (ReviewEvent) -> Unit,
    listState: LazyListState = rememberLazyListState()
) {
    when (state) {
        // Content already available is shown beneath the loading overlay
        is ReviewUiState.Loaded -> LoadingFullscreen {
            // A Loaded state with null content shows only the loading overlay, with nothing
            // rendered beneath it.
            state.content?.let { content ->
                reviewContent(
                    listState = listState,
                    state = content,
                    emit = emit
                )
            }
        }

        is ReviewUiState.Error -> ErrorFullscreen(state.message)

        is ReviewUiState.Content -> reviewContent(
            listState = listState,
            state = state,
            emit = emit
        )
    }
}

@Composable
private fun reviewContent(
    listState: LazyListState,
    state: ReviewUiState.Content,
    emit: (ReviewEvent) -> Unit
) {
    // Keying on Unit means recompositions with new content do not emit Shown again. The Loaded and
    // Content branches call reviewContent from different places, so moving from one branch to the
    // other leaves and re-enters composition and can emit Shown a second time.
    LaunchedEffect(Unit) { emit(ReviewEvent.Shown) }

    // The item list is rebuilt on every recomposition. The fixed string keys keep each section's
    // identity, so listState's scroll position follows the same section as content changes.
    SeekLazyList(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .testTag("reviewContentLazyColumn"),
        contentPadding = PaddingValues(SpacingTokens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
        items = buildList(state, emit),
        state = listState
    )

    ReviewDialogPrompt(
        content = state,
        emit = emit
    )
}

/**
 * The inner buildList call takes only a builder lambda, so it resolves to Kotlin's
 * standard-library buildList rather than to this two-argument function.
 */
@Composable
private fun buildList(
    state: ReviewUiState.Content,
    emit: (ReviewEvent) -> Unit
) = buildList<SeekLazyListItem<LazyItemScope>> {
    add(
        SeekLazyListItem("personalDetailsItemKey") {
            PersonalDetailsSummaryView(
                details = state.personalDetails,
                editable = state.personalDetailsEditable,
                emit = emit
            )
        }
    )
    add(
        SeekLazyListItem("documentsItemKey") {
            DocumentsSummaryView(
                documents = state.documents,
                editable = state.documentsEditable,
                emit = emit
            )
        }
    )
    // The role requirements section is added only when its value is non-null. The list therefore
    // has six sections without it and seven with it, always in this order.
    state.roleRequirements.value?.let {
        add(
            SeekLazyListItem("roleRequirementsItemKey") {
                RoleRequirementsSummaryView(
                    roleRequirements = it,
                    editable = state.roleRequirementsEditable,
                    emit = emit
                )
            }
        )
    }
    add(
        SeekLazyListItem("profileItemKey") {
            ProfileSummaryView(
                profile = state.profile,
                emit = emit
            )
        }
    )
    // Passing state.employerSiteVisibilityEditable lets the state decide whether this section
    // offers editing, as with the personal details, documents and role requirements sections.
    add(
        SeekLazyListItem("employerSiteVisibilityItemKey") {
            EmployerSiteVisibilityView(
                employerSiteVisibility = state.employerSiteVisibility,
                editable = state.employerSiteVisibilityEditable,
                emit = emit
            )
        }
    )
    add(
        SeekLazyListItem("privacyDisclaimerItemKey") {
            PrivacyDisclaimerView(
                emit = emit
            )
        }
    )
    // The submit button is added last, so the user reaches it only after scrolling past every
    // summary section.
    add(
        SeekLazyListItem("submitButtonItemKey") {
            submitButton(
                emit = emit
            )
        }
    )
}

@Composable
private fun submitButton(emit: (ReviewEvent) -> Unit) {
    val submitButtonText = stringResource(R.string.btn_staged_apply_submit)
    // The wrapping Column gets the button's own label as its content description, so accessibility
    // services announce the same text the button shows.
    Column(
        modifier = Modifier.semantics {
            contentDescription = submitButtonText
        }
    ) {
        BraidButton(
            text = submitButtonText,
            onClick = { emit(ReviewEvent.SubmitClicked) },
            size = ButtonSize.Standard,
            tone = ButtonTone.BrandAccent,
            testTag = "submitButton"
        )
    }
}
