/*
 * Holds the editable role and location for the job preferences screen and turns screen events into
 * state changes and navigation. State is seeded from the navigation arguments in init, updated
 * when the ontology picker writes its chosen item back into saved state, and read on Save to
 * persist the preferences and return them to the previous screen. Every update applies only while
 * the state is HasData; any other state passes through unchanged. Close looks at the original
 * navigation arguments, not the edited state, to choose between finishing the activity and popping
 * back.
 */
package seek.base.home.presentation.compose.screen.preferences

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import seek.base.core.presentation.compose.navigation.extensions.keyFor
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.home.domain.model.insight.UpdateMarketInsightsPreferencesInput
import seek.base.home.domain.usecases.insight.UpdateMarketInsightsPreferences
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyItemResult
import seek.base.ontology.presentation.OntologyResults
import seek.base.ontology.presentation.OntologyScreen

class JobPreferencesViewModel(
  private val updateMarketInsightsPreferences: UpdateMarketInsightsPreferences,
  savedStateHandle: SavedStateHandle,
) : MviViewModel<RoleLocationState, JobPreferencesEvent, JobPreferencesSideEffect>() {

  /**
   * Starts as a default HasData so that init can copy the navigation arguments into it.
   */
  override val state = MutableStateFlow<RoleLocationState>(RoleLocationState.HasData())

  /**
   * Read once at construction; isIncomplete keeps checking these original values even after the
   * user picks new ones.
   */
  private val navigationData = JobPreferencesScreen.destination.getArgs(savedStateHandle)

  init {
    state.update {
      when (it) {
        is RoleLocationState.HasData -> {
          it.copy(
            roleId = navigationData.roleId,
            roleName = navigationData.roleName,
            locationId = navigationData.locationId,
            location = navigationData.location,
          )
        }
        else -> it
      }
    }
  }

  override fun handleEvent(event: JobPreferencesEvent) {
    when (event) {
      is JobPreferencesEvent.RoleTitleTapped -> {
        // The touched flag stays set even if the user comes back from the picker without choosing
        // anything.
        state.update {
          (it as? RoleLocationState.HasData)?.copy(hasRoleNameBeenTouched = true) ?: it
        }
        navigate(JobPreferencesSideEffect.OpenOntologyRoleTitle(event.roleTitle))
      }
      is JobPreferencesEvent.PreferredLocationTapped -> {
        state.update {
          (it as? RoleLocationState.HasData)?.copy(hasLocationNameBeenTouched = true) ?: it
        }
        navigate(JobPreferencesSideEffect.OpenOntologyLocation(event.location))
      }
      JobPreferencesEvent.SaveTapped -> submit()
      JobPreferencesEvent.CloseTapped -> {
        // Example: opening the screen with a blank roleId makes isIncomplete true, so Close
        // finishes the activity even if a role was picked in the meantime.
        if (isIncomplete()) {
          navigate(JobPreferencesSideEffect.CloseActivity)
        } else {
          // All preferences are set: just navigate back without returning a result.
          navigate(JobPreferencesSideEffect.Close)
        }
      }
    }
  }

  override fun processSavedState(savedStateHandle: SavedStateHandle) {
    val ontologyResultKey = keyFor(OntologyItemResult::class)
    // The key comes from the result class, the same key removed below, so a consumed result is not
    // seen again.
    if (savedStateHandle.keys().contains(ontologyResultKey)) {
      val ontologyItem = OntologyScreen.route.readResults(savedStateHandle).item
      val ontologyItemId = ontologyItem?.id
      val ontologyItemText = ontologyItem?.text
      // Items lacking an id or text, or of another ontology type, are not applied and not removed
      // from saved state.
      if (ontologyItem != null &&
        ontologyItemId != null &&
        ontologyItemText != null &&
        (ontologyItem.type == OntologyType.ROLE_TITLE ||
          ontologyItem.type == OntologyType.PREFERRED_LOCATION)
      ) {
        // In order for this ontology item to not be detected and processed again when we
        // open pick another place we then remove the result itself.
        savedStateHandle.remove<OntologyItemResult>(keyFor(OntologyItemResult::class))
        // The else branch is unreachable after the type check above but is needed for the when to
        // be exhaustive.
        when (ontologyItem.type) {
          OntologyType.ROLE_TITLE -> state.update {
            (it as? RoleLocationState.HasData)?.copy(
              roleId = ontologyItemId,
              roleName = ontologyItemText,
            ) ?: it
          }

          OntologyType.PREFERRED_LOCATION -> state.update {
            (it as? RoleLocationState.HasData)?.copy(
              locationId = ontologyItemId,
              location = ontologyItemText,
            ) ?: it
          }

          else -> Unit
        }
      }
    }
  }

  /**
   * Only the role name and location text are checked here; the SavePreferences result is emitted
   * without waiting for the save call, which itself requires all four values.
   */
  private fun submit() {
    (state.value as? RoleLocationState.HasData)?.let { currentState ->

      if (currentState.getRoleName().isNotBlank() && currentState.getLocation().isNotBlank()) {
        // If the role and location are provided, save the market insights preferences.
        saveMarketInsightsPreferences(currentState)

        // Emit the SavePreferences side effect with the role and location details.
        navigate(
          JobPreferencesSideEffect.SavePreferences(
            roleId = currentState.getRoleId(),
            roleName = currentState.getRoleName(),
            locationId = currentState.getLocationId(),
            location = currentState.getLocation(),
          )
        )
      } else {
        // If the role or location is blank, mark both fields as touched.
        state.update {
          (it as? RoleLocationState.HasData)?.copy(
            hasRoleNameBeenTouched = true,
            hasLocationNameBeenTouched = true,
          ) ?: it
        }
      }
    }
  }

  /**
   * Any one of the four original arguments being blank counts as incomplete.
   */
  private fun isIncomplete(): Boolean {
    val navData = navigationData
    return navData.roleId.isBlank() ||
      navData.roleName.isBlank() ||
      navData.locationId.isBlank() ||
      navData.location.isBlank()
  }

  /**
   * Only the role id, sent as roleUri, and the location id reach the use case; the names are used
   * just for validation.
   */
  private fun saveMarketInsightsPreferences(currentState: RoleLocationState.HasData) {
    // Validate the model before making the API call
    when {
      // Returns early without calling the use case when any of the four values is blank.
      listOf(
          currentState.getRoleId(),
          currentState.getRoleName(),
          currentState.getLocationId(),
          currentState.getLocation(),
        )
        .any { it.isNullOrBlank() } -> return
    }

    // Failures are dropped by the empty onError, so the screen still navigates back as if the save
    // succeeded.
    launchWithErrorHandling(
      block = {
        updateMarketInsightsPreferences(
          UpdateMarketInsightsPreferencesInput(
            roleUri = currentState.getRoleId(),
            locationId = currentState.getLocationId(),
          )
        )
      },
      onError = {},
    )
  }
}
