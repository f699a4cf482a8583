/*
 * Renders one career hub category tab as an MVI component and resolves its view model. Render
 * passes the state and emitter to CategorySectionView, together with the list state and padding
 * fixed at construction. resolveViewModel fetches a Koin-provided CategorySectionViewModel from
 * the composition's ViewModelStoreOwner, keyed by the selected tab, and hands the tab to it as a
 * parameter.
 */
package seek.base.seekmax.presentation.screen.careerhub.category

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.seekmax.category2.CategoryAction
import app.seekmax.category2.CategoryNavigation
import app.seekmax.category2.CategorySectionListState
import categorysection.RadiusOptionSelection
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named as stringQualifier
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.seekmax.presentation.model.RenreLinTabs
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

internal class CategorySectionComponent(
    private val selectedTab: RenreLinTabs,
    private val listState: CategorySectionListState,
    private val paddingValues: PaddingValues,
) : MviComponent<RadiusOptionSelection, CategoryAction, CategoryNavigation>() {

    @Composable
    override fun Render(
        state: RadiusOptionSelection,
        emit: (CategoryAction) -> Unit
    ) {
        CategorySectionView(
            state,
            listState = listState,
            paddingValues = paddingValues,
            emit = emit,
        )
    }

    @OptIn(KoinInternalApi::class)
    @Composable
    override fun resolveViewModel(scope: ComponentScope): CategorySectionViewModel {
        // One view model per tab, qualified by the view model's class name
        val key = selectedTab.toString()
        val qualifier = stringQualifier(CategorySectionViewModel::class.simpleName.toString())
        // Koin calls this lambda only if it has to create a new instance.
        val parameters = { parametersOf(selectedTab) }
        // checkNotNull throws IllegalStateException with this message when the composition
        // provides no owner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = defaultExtras(owner)
        // The store, tab key and qualifier together pick the instance.
        return resolveViewModel(
            CategorySectionViewModel::class,
            owner.viewModelStore,
            key,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
