package seek.braid.compose.components

/**
 * How [Tabs] lays out the tab row and the selected tab's content: filling the page, or stacked in
 * the surrounding layout at the content's own height.
 */
enum class TabsLayout {
    Page, Stack,
}
