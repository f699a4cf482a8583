/*
 * Renders the profile step of an apply flow from a ReferenceCheckState: a fullscreen loader
 * showing the header, a fullscreen error with the state's reason, or a scrollable list of profile
 * sections above back and continue buttons once data is present. Events leave only through the
 * emit callback as ReferenceCheckEvent values. Local state is limited to the list scroll position
 * and a coroutine scope used to show snackbars. Validation errors reach a section by matching
 * ProfileSection, and the references section appears only when referenceCheck holds a value.
 */
package seek.base.apply.presentation.apply.screen.profile.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import app.profile.referencecheck.ReferenceCheckEvent
import app.profile.referencecheck.ReferenceCheckState
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.profile.types.ProfileSection
import seek.base.apply.presentation.apply.screen.views.ComponentContainerView
import seek.base.apply.presentation.apply.screen.views.NavigationButtons
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.braid.compose.components.LocalSnackbarHostState
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies
import seek.base.core.presentation.R as CoreR

/**
 * The listState parameter defaults to a remembered state, so a caller can pass its own to observe
 * or drive scrolling.
 */
@Composable
internal fun ProfileView(
  state: ReferenceCheckState,
  emit: (ReferenceCheckEvent) -> Unit,
  listState: LazyListState = rememberLazyListState()
) {
  when (state) {
    is ReferenceCheckState.Loading -> LoadingFullscreen { Header() }
    is ReferenceCheckState.Data -> ComponentContainerView(
      content = {
        ProfileContent(
          state = state,
          emit = emit,
          listState = listState,
        )
      },
    ) {
      // This trailing lambda fills the bottom slot of the container; the buttons do not navigate
      // themselves and only emit events.
      NavigationButtons(
        onContinueClick = { emit(ReferenceCheckEvent.ContinuePressed) },
        onBackClick = { emit(ReferenceCheckEvent.BackPressed) },
      )
    }
    is ReferenceCheckState.Error -> ErrorFullscreen(state.errorReason)
  }
}

@Composable
private fun Header() {
  Spacer(modifier = Modifier.height(BraidSpacings.xxSmall))
  // The title resource is formatted with the short app name as its single argument.
  Text(
    text = stringResource(
      id = R.string.staged_apply_profile_policy_title,
      stringResource(id = CoreR.string.app_name_short)
    ),
    style = Typographies.TextStandardRegular
  )
}

@Composable
private fun ProfileContent(
  state: ReferenceCheckState.Data,
  emit: (ReferenceCheckEvent) -> Unit,
  listState: LazyListState
) {
  val lifecycleOwner = LocalLifecycleOwner.current

  // Emitted again every time the screen comes back to RESUMED
  LaunchedEffect(key1 = state.jobId) {
    // repeatOnLifecycle runs the block on each entry to RESUMED and cancels it on leaving; keying
    // the effect on jobId restarts this when the job changes.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      emit(ReferenceCheckEvent.Empty)
    }
  }

  // Snackbar coroutines are tied to this composition and are cancelled when the content leaves it.
  val coroutineScope = rememberCoroutineScope()
  val snackbarHostState = LocalSnackbarHostState.current
  val resources = LocalResources.current

  SeekLazyList(
    modifier = Modifier
      .fillMaxSize()
      .navigationBarsPadding()
      .testTag("profileContentLazyColumn"),
    verticalArrangement = Arrangement.spacedBy(BraidSpacings.large),
    items = buildList {
      // Each item needs a distinct, stable key so the lazy list keeps item identity across
      // recompositions.
      add(SeekLazyListItem("headerItemKey") {
        Header()
      })
      add(SeekLazyListItem("taltaTiaItemKey") {
        TaltaTiaSection(
          items = state.taltaTia,
          trackingContext = state.trackingContext,
          validationError = state.validationErrors.find {
            // find returns the first matching error, or null when the career-history section has
            // none.
            it.section == ProfileSection.CAREER_HISTORY
          },
          onNewToWorkforceOnCheckedChange = {
            emit(ReferenceCheckEvent.NewToWorkforceOnCheckedChange(it))
          },
          showSnackbarMessage = { resId ->
            coroutineScope.launch {
              // showSnackbar suspends while the snackbar is on screen, so it is launched instead
              // of called from the callback; resId is resolved when the callback fires.
              snackbarHostState.showSnackbar(resources.getString(resId))
            }
          }
        )
      })
      add(SeekLazyListItem("educationItemKey") {
        EducationSection(
          items = state.education,
          trackingContext = state.trackingContext,
          showSnackbarMessage = { resId ->
            coroutineScope.launch {
              snackbarHostState.showSnackbar(resources.getString(resId))
            }
          },
        )
      })
      add(SeekLazyListItem("licenceItemKey") {
        LicencesSection(
          items = state.licences,
          trackingContext = state.trackingContext,
          showSnackbarMessage = { resId ->
            coroutineScope.launch {
              snackbarHostState.showSnackbar(resources.getString(resId))
            }
          },
        )
      })
      add(SeekLazyListItem("skillsItemKey") { SkillsSection(state.skills, trackingContext = state.trackingContext) })
      // When referenceCheck has no value, no references item is added at all.
      state.referenceCheck.value?.let { referenceCheckData ->
        add(SeekLazyListItem("referencesItemKey") {
          ReferencesSection(
            referenceCheckData = referenceCheckData,
            emit = emit,
            validationError = state.validationErrors.find {
              it.section == ProfileSection.REFERENCE_CHECK
            },
          )
        })
      }
    },
    state = listState,
  )
  // The dialog prompt is composed beside the list, not as one of its items, and receives the same
  // state and emit.
  DialogPrompt(state = state, emit = emit)
}
