package seek.braid.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The tab row above the selected tab's content, which fills the rest of the page.
 */
@Composable
internal fun TabsPage(
    tabs: List<Tab>,
    selectedTab: Tab,
    testTag: String,
    onTabSelected: (tab: Tab) -> Unit,
    tabContent: @Composable (tab: Tab) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().testTag(testTag)) {
        TabRow(tabs, selectedTab, onTabSelected)
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            tabContent(selectedTab)
        }
    }
}

/**
 * The tab row above the selected tab's content, both at their own height.
 */
@Composable
internal fun TabsStacked(
    tabs: List<Tab>,
    selectedTab: Tab,
    testTag: String,
    onTabSelected: (tab: Tab) -> Unit,
    tabContent: @Composable (tab: Tab) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().testTag(testTag)) {
        TabRow(tabs, selectedTab, onTabSelected)
        tabContent(selectedTab)
    }
}
