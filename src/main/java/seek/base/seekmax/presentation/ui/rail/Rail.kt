/*
 * Shows a title above a horizontally scrolling row of module cards, each with its title, author
 * and duration label. Tapping a card builds an OpenModule action and runs it on the current
 * NavController. Impressions are reported as each card first composes. A remembered set of keys
 * makes each key report only once while the rail stays in the composition.
 */
package seek.base.seekmax.presentation.ui.rail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.renrelin.analytics.ContentType
import drm.ModuleSummaryState
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction

/**
 * A titled row of module cards; a card opens its module. Each card reports itself seen once through
 * [onImpression] (its id, its 1-based position, its content type and its recommendation id, none here).
 */
@Composable
fun Rail(
    title: String,
    moduleList: List<ModuleSummaryState>,
    contentType: Any,
    testTagTitle: String,
    verticalArrangement: PaddingValues,
    listState: LazyListState,
    listingType: String,
    onImpression: (String, Int, ContentType, String?) -> Unit,
) {
    val navController = LocalNavController.current
    Column(Modifier.padding(verticalArrangement).testTag(testTagTitle)) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
        // This is a plain remembered set, not Compose state, so adding to it causes no
        // recomposition. A card scrolled off and back is composed again and reruns its effect, and
        // add returning false stops a second impression.
        val reportedKeys = remember { mutableSetOf<Any?>() }
        LazyRow(state = listState) {
            // Keying items by listStateKey keeps each card's effect and state tied to its module
            // when the list changes.
            itemsIndexed(moduleList, key = { _, module -> module.listStateKey }, contentType = { _, _ -> contentType }) { position, module ->
                LaunchedEffect(module.listStateKey) {
                    // The position is shifted to be 1-based for tracking, so the first card
                    // reports 1.
                    if (reportedKeys.add(module.listStateKey)) onImpression(module.id, position + 1, module.contentType, null)
                }
                Column(
                    Modifier.width(200.dp).padding(horizontal = 16.dp, vertical = 8.dp).clickable {
                        // Navigation gets the 0-based position, unlike the impression, and null as
                        // its last argument.
                        RailCardNavigationAction.OpenModule(module.id, listingType, position, null).navigate(navController)
                    }
                ) {
                    Text(module.title, style = MaterialTheme.typography.bodyLarge)
                    Text("${module.author} · ${module.durationLabel}", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
