/*
 * Registers the next role view models with Koin. Those declared with viewModelOf take every
 * constructor argument from the container. The others take a SavedStateHandle as the first
 * definition parameter, then either pass it on or read route arguments from it, with the rest from
 * get().
 */
package seek.base.profile.presentation.nextrole

import androidx.lifecycle.SavedStateHandle
import app.navigation.UrlNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.profile.presentation.nextrole.availability.AvailabilityPageTracker
import seek.base.profile.presentation.nextrole.availability.AvailabilityViewModel
import seek.base.profile.presentation.nextrole.classification.NextRoleClassificationViewModel
import seek.base.profile.presentation.nextrole.location.NextRoleLocationsViewModel
import seek.base.profile.presentation.nextrole.righttowork.compose.NextRoleRightToWorkVerifiedViewModel
import seek.base.profile.presentation.nextrole.righttowork.landing.NextRoleRightToWorkViewModel
import seek.base.profile.presentation.nextrole.righttowork.picker.NextRoleRightToWorkPickerScreen
import seek.base.profile.presentation.nextrole.righttowork.picker.NextRoleRightToWorkPickerViewModel
import seek.base.profile.presentation.nextrole.salary.NextRoleSalaryViewModel
import seek.base.profile.presentation.nextrole.worktype.WorkTypePageTracker
import seek.base.profile.presentation.nextrole.worktype.WorkTypeViewModel

/**
 * The next role's screens.
 */
fun nextRoleModule(): Module = module {
    // The tracker is built through a factory lambda because its route args are read from the
    // handle inside the view model. Its other inputs are resolved when the lambda runs.
    viewModel { (handle: SavedStateHandle) ->
        AvailabilityViewModel(handle, get(), get(), get(), { AvailabilityPageTracker(get(), it.trackingContext, get()) })
    }
    viewModel { (handle: SavedStateHandle) ->
        WorkTypeViewModel(handle, get(), get(), get(), { WorkTypePageTracker(get(), it.trackingContext, get()) })
    }
    viewModelOf(::NextRoleClassificationViewModel)
    viewModelOf(::NextRoleSalaryViewModel)
    viewModelOf(::NextRoleLocationsViewModel)
    // UrlNavigator is wrapped in lazy, so it is resolved on first use rather than when the view
    // model is created.
    viewModel { (handle: SavedStateHandle) ->
        NextRoleRightToWorkViewModel(handle, get(), get(), get(), get(), lazy { get<UrlNavigator>() })
    }
    // The picker receives its route args already read from the handle, not the handle itself.
    viewModel { (handle: SavedStateHandle) ->
        NextRoleRightToWorkPickerViewModel(NextRoleRightToWorkPickerScreen.route.getArgs(handle), get(), get())
    }
    viewModelOf(::NextRoleRightToWorkVerifiedViewModel)
}
