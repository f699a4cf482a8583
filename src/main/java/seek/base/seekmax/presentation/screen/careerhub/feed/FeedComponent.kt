/*
 * Connects the career hub feed to the MVI component framework. Render hands the current
 * ContentState and event emitter to FeedView, together with the scroll state and callbacks this
 * component holds. resolveViewModel fetches FeedViewModel through Koin, storing it in the
 * ViewModelStore of the nearest LocalViewModelStoreOwner.
 */
package seek.base.seekmax.presentation.screen.careerhub.feed

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.feed.ContentState
import app.feed.ScreenEvent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named as stringQualifier
import org.koin.core.scope.Scope as ComponentScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.seekmax.presentation.screen.careerhub.feed.types.FeedListState
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadEntryPoint

class FeedComponent(
    private val listState: FeedListState,
    private val onCreateThreadPressed: (CreateThreadEntryPoint) -> Unit,
    private val onTabSelected: (Int) -> Unit
) : MviComponent<ContentState, ScreenEvent, Any>() {

    @Composable
    override fun Render(state: ContentState, emit: (ScreenEvent) -> Unit) {
        FeedView(
            contentState = state,
            feedListState = listState,
            onCreateThreadPressed = onCreateThreadPressed,
            onTabSelected = onTabSelected,
            emit = emit
        )
    }

    @OptIn(KoinInternalApi::class)
    @Composable
    override fun resolveViewModel(scope: ComponentScope): FeedViewModel {
        // The qualifier is the simple name of FeedViewModel, which is passed to Koin with the
        // given scope to pick the definition.
        val qualifier = stringQualifier(FeedViewModel::class.simpleName.toString())
        // Throws at composition time when no owner is provided, because the view model needs a
        // store to live in.
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Passes no explicit key and no parameters, leaving the qualifier and scope to select the
        // instance.
        return resolveViewModel(
            FeedViewModel::class,
            owner.viewModelStore,
            null,
            defaultExtras(owner),
            qualifier,
            scope,
            null
        )
    }
}
