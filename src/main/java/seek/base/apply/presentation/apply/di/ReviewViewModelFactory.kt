/*
 * Builds a ReviewViewModel, taking its SavedStateHandle from the first supplied parameter through
 * destructuring. Every other dependency is resolved from the scope by type, except the
 * verified-identity lookup, which is resolved with the APPLY repository type parameters.
 */
package seek.base.apply.presentation.apply.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.review.ReviewViewModel

internal val ReviewViewModelFactory: (Scope, ParametersHolder) -> ReviewViewModel = { viewModel, (savedStateHandle: SavedStateHandle) ->
  ReviewViewModel(
    savedStateHandle = savedStateHandle,
    reviewDataSource = viewModel.get(),
    applicationSubmitter = viewModel.get(),
    urlNavigator = viewModel.get(),
    getPrivacyEndpoint = viewModel.get(),
    getVerifiedIdentity = viewModel.get(parameters = ApplyRepositoryTypeProvider),
    trackerScreen = viewModel.get(),
    documentStateHandler = viewModel.get(),
    getPriorityApplyLearnMoreEndpoint = viewModel.get(),
  )
}
