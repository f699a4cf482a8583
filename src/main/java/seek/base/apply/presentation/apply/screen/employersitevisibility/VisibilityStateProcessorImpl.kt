/*
 * Builds the employer site visibility state by combining the apply visibility stream with the
 * profile's visibility options, mapping both to SelectedVisibility values. combine emits nothing
 * until both flows have emitted at least once. After that it emits again whenever either flow
 * changes.
 */
package seek.base.apply.presentation.apply.screen.employersitevisibility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import seek.base.apply.domain.usecase.profilevisibility.GetProfileApplyVisibility2
import seek.base.profile.domain.model.ProfileVisibilityOption
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityOptions
import visibility.SelectedVisibility
import visibility.SelectedVisibilityState
import visibility.VisibilityState

/**
 * The visibility chosen for the application (the profile's own until one is picked) with the
 * profile's options; NotSet while neither holds one.
 */
class VisibilityStateProcessorImpl(
    private val getProfileApplyVisibilityUseCase: GetProfileApplyVisibility2,
    private val getVisibilityOptions: GetProfileVisibilityOptions,
) : EmployerSiteVisibilityStateProcessor {

    /**
     * A null current visibility becomes NotSet. Options always map one to one, so an empty option
     * list gives an empty list.
     */
    override fun observe(): Flow<VisibilityState> =
        combine(getProfileApplyVisibilityUseCase.streamFlow(), getVisibilityOptions()) { visibility, options ->
            SelectedVisibilityState(
                selectedVisibility = visibility.current?.toSelectedVisibility() ?: SelectedVisibility.NotSet,
                visibilityOptions = options.map { it.toSelectedVisibility() },
            )
        }

    /**
     * The option's name becomes the title; id and description carry over unchanged.
     */
    private fun ProfileVisibilityOption.toSelectedVisibility() =
        SelectedVisibility.VisibilityOption(id = id, title = name, description = description)
}
