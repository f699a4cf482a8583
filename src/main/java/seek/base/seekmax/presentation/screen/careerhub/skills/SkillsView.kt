/*
 * Draws the learning tab for each SkillsState: a centred spinner while loading, the mapped error
 * message on failure, and for data one vertically scrolled column. In that column come the
 * in-progress modules with progress bars, then the community groups section drawn through the
 * component provider, then each category's modules. Every module row emits ModulePressed with its
 * id and a listing position, and the view model passes both on when it opens the module.
 */
package seek.base.seekmax.presentation.screen.careerhub.skills

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import app.seekmax.category2.CategorySectionListState
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.model.RenreLinTabs
import seek.base.seekmax.presentation.screen.careerhub.category.CategorySectionComponent
import seek.base.seekmax.presentation.screen.careerhub.skills.types.SkillsListState
import skills.SkillsEvent
import skills.SkillsState

/**
 * The learning tab: the viewer's modules in progress (how much of each is done), the community
 * groups to follow, and the feed's modules by learning category.
 */
@Composable
fun SkillsView(state: SkillsState, listState: SkillsListState, emit: (SkillsEvent) -> Unit) {
    val componentProvider = LocalComponentProvider.current
    // The groups' scroll state is remembered here and not held in SkillsListState. It lasts only
    // while this composable stays in composition, and SkillsListState.Saver does not save it.
    val groupsListState = remember { CategorySectionListState() }
    when (state) {
        is SkillsState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        is SkillsState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The error reason is mapped to a message and resolved to the text shown in the middle
            // of the screen.
            Text(SystemErrorMapper.messageFor(state.reason).resolve())
        }
        is SkillsState.Data -> Column(
            Modifier.fillMaxSize().verticalScroll(listState.scrollState).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The continue-learning heading and rows appear only when there is at least one
            // in-progress module. The view model fills that list only for a signed-in viewer.
            if (state.inProgress.isNotEmpty()) {
                Text(stringResource(R.string.seekmax_continue_learning), style = MaterialTheme.typography.titleMedium)
                // Positions here count from 0 within the in-progress list, separately from the
                // category positions below, so both lists can send position 0.
                state.inProgress.forEachIndexed { position, module ->
                    Column(Modifier.fillMaxWidth().clickable { emit(SkillsEvent.ModulePressed(module.id, position)) }) {
                        Text(module.title, style = MaterialTheme.typography.bodyLarge)
                        Text(stringResource(R.string.seekmax_module_percent_done, module.percentCompleted), style = MaterialTheme.typography.bodySmall)
                        // percentCompleted is out of 100, so a value of 40 gives a bar at 0.4.
                        LinearProgressIndicator(progress = { module.percentCompleted / 100f }, modifier = Modifier.fillMaxWidth())
                    }
                }
            }
            // Rendered with the SKILLS tab, the remembered groups list state and zero padding,
            // since the column already pads its content by 16dp.
            componentProvider.Render(CategorySectionComponent(RenreLinTabs.SKILLS, groupsListState, PaddingValues(0.dp)))
            // A running count across all categories. With two modules in the first category and
            // three in the second, the second category's modules get positions 2, 3 and 4. It
            // restarts at 0 on each composition.
            var listingPosition = 0
            state.categories.forEach { category ->
                Text(category.category.replaceFirstChar { it.uppercase() }, style = MaterialTheme.typography.titleMedium)
                // Each module's position is copied into a local before its click lambda is built.
                // The lambda therefore keeps that module's own number and not the counter's final
                // value.
                category.modules.forEach { module ->
                    val position = listingPosition++
                    Column(Modifier.fillMaxWidth().clickable { emit(SkillsEvent.ModulePressed(module.id, position)) }) {
                        Text(module.title, style = MaterialTheme.typography.bodyLarge)
                        // The author and the duration label share one line, joined by a middle
                        // dot.
                        Text("${module.author} · ${module.durationLabel}", style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
