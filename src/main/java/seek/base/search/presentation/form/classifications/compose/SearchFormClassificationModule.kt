package seek.base.search.presentation.form.classifications.compose

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The classification picker's presentation definitions: the selection it shares with the screen
 * that opened it is one for the app.
 */
fun searchFormClassificationModule(): Module = module {
    single { ClassificationSharedViewModel() }
    viewModelOf(::SearchFormClassificationViewModel)
}
