/*
 * Draws a horizontally scrollable tab strip and sends a tab list to one of two layout composables.
 * TabRow draws a divider under a transparent ScrollableTabRow inside a background box. It marks
 * the selected tab with a short rounded indicator and reports clicks through onTabSelected without
 * keeping any selection state, so the caller must pass the new selectedTab back in. Each label's
 * width is fixed to the wider of its regular and bold text, so selecting a tab does not resize it.
 */
package seek.braid.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import theme.BraidSpacings
import theme.SpaceTokenB
import theme.ActiveRole
import theme.ThemeTokens
import theme.getColor
import theme.Typographies.TextStandardRegular
import theme.Typographies.TextStandardStrong
import theme.Typographies

/**
 * selectedTab is expected to be an element of tabs, because its indexOf result picks both the
 * highlighted tab and the indicator position, and indexOf gives -1 for a missing element.
 */
@Composable
public fun TabRow(
    tabs: List<Tab>,
    selectedTab: Tab,
    onTabSelected: (tab: Tab) -> Unit
) {
    // Drop the scrollable tab row's minimum tab width so tabs size to their content
    try {
        // Looks up, by reflection, the minimum tab width on the Material 3 tab row's file-level
        // class. Any exception, such as a missing field, is swallowed and leaves the library's
        // default minimum in place.
        val declaredField = Class.forName("androidx.compose.material3.TabRowKt")
            .getDeclaredField("ScrollableTabRowMinimumTabWidth")
        declaredField.isAccessible = true
        // This runs on every recomposition and writes a static field, so the changed minimum
        // applies to every scrollable tab row in the process.
        declaredField.set(declaredField, 0f)
    } catch (e: Exception) {
    }
    // The same divider lambda is drawn twice: once directly at the bottom of the box and once in
    // the row's divider slot.
    val tabRowDivider: @Composable () -> Unit = { Divider() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColor(SpaceTokenB)),
        contentAlignment = Alignment.BottomStart
    ) {
        tabRowDivider()
        // The transparent container lets the box's background show through, and zero edge padding
        // puts the first tab flush with the left edge.
        ScrollableTabRow(
            selectedTabIndex = tabs.indexOf(selectedTab),
            containerColor = Color.Transparent,
            contentColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleOnSurface),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                Box(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[tabs.indexOf(selectedTab)])
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(2.dp)
                        .background(
                            color = getColor(ActiveRole),
                            shape = RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp)
                        )
                )
            },
            divider = {
                tabRowDivider()
            },
            tabs = {
                val textMeasurer = rememberTextMeasurer()
                val regularStyle = Typographies.textStandardRegular
                val strongStyle = Typographies.textStandardStrong

                tabs.forEach { tab ->
                    Tab(
                        selected = tab == selectedTab,
                        onClick = { onTabSelected(tab) },
                        text = {
                            // Pre-calculate text width to prevent layout shift when tab selected
                            val maxTabTextWidth = remember(tab.text) {
                                // Because of remember, measuring runs again only when the tab text
                                // changes. For example, 80 px regular and 86 px strong give 86 px,
                                // which is 43 dp at a density of 2.
                                val regularWidth = textMeasurer.measure(tab.text, regularStyle).size.width
                                val boldWidth = textMeasurer.measure(tab.text, strongStyle).size.width
                                maxOf(regularWidth, boldWidth)
                            }
                            val tabNameFont = if (tab == selectedTab) TextStandardStrong else TextStandardRegular
                            val tabNameColor = if (tab == selectedTab) ThemeTokens.TextRoles.TextRoleOnSurface else ThemeTokens.TextRoles.TextRoleSecondary
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = tab.text,
                                    style = tabNameFont,
                                    modifier = Modifier.width(with(LocalDensity.current) {
                                        // The measured width is in pixels, so it is converted with
                                        // the current density before being used as a fixed width.
                                        maxTabTextWidth.toDp()
                                    }),
                                    color = tabNameColor
                                )
                                // The spacer and badge appear only when badgeText is neither null
                                // nor empty.
                                if(!tab.badgeText.isNullOrEmpty()) {
                                    Spacer(Modifier.size(BraidSpacings.xxSmall))
                                    Badge(tab.badgeText, tab.badgeTone)
                                }
                            }
                        },
                        selectedContentColor = Color.Unspecified,
                    )
                }
            },
        )
    }
}

@Composable
public fun Tabs(
    tabs: List<Tab>,
    layout: TabsLayout,
    selectedTab: Tab,
    label: String = "braidTabs",
    onTabSelected: (tab: Tab) -> Unit,
    tabContent: @Composable (tab: Tab) -> Unit
) {
    // Page goes to TabsPage and Stack goes to TabsStacked, and both receive the same arguments in
    // the same order, including label, which defaults to "braidTabs".
    when (layout) {
        TabsLayout.Page -> TabsPage(tabs, selectedTab, label, onTabSelected, tabContent)
        TabsLayout.Stack -> TabsStacked(tabs, selectedTab, label, onTabSelected, tabContent)
    }
}
