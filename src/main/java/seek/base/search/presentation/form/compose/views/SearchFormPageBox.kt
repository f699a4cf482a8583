/*
 * Renders the search form body for a page state. A full-size Box with 8dp of top padding hosts
 * Content. The Box receives the page state and emit callback given to the constructor, so invoke
 * must run inside a composition.
 */
package seek.base.search.presentation.form.compose.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.model.SearchFormAction
import app.search.model.SearchPage

@Suppress("ClassName", "ktlint:standard:filename")
internal class `SearchFormPageBox`(
    private val state: SearchPage,
    private val emit: (SearchFormAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        val contentModifier = Modifier
            .fillMaxSize()
            .padding(top = 8.dp)

        Box(
            modifier = contentModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Only SearchPage.Page is handled, and Content receives the page together with the
            // same emit callback.
            when (state) {
                is SearchPage.Page -> {
                    Content(page = state, emit = emit)
                }
            }
        }
    }
}
