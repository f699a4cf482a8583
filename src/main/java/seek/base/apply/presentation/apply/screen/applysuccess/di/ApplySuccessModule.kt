/*
 * Registers the apply success tracker, processor and view model with Koin inside the
 * ApplySuccessScreen scope, so they are resolved only from that screen's scope.
 */
package seek.base.apply.presentation.apply.screen.applysuccess.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessProcessorImpl
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessRepository
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessTracker
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessViewModel
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessScreen

public fun applySuccessModule(): Module = module {

    scope<ApplySuccessScreen> {

        // As a factory, each lookup builds a new tracker.
        factory<ApplySuccessTracker> {
            ApplySuccessTracker(get())
        }

        factory<ApplySuccessProcessorImpl> {
            // The processor is also bound as ApplySuccessRepository, so any request for the
            // repository receives a processor instance.
            ApplySuccessProcessorImpl(get(), get(), get(), get(), get())
        } bind ApplySuccessRepository::class

        viewModel<ApplySuccessViewModel> {
            // The SavedStateHandle is requested by its explicit type and comes from the Koin view
            // model definition.
            ApplySuccessViewModel(get(), get(), get(), get(), get<SavedStateHandle>(), get())
        }
    }
}
