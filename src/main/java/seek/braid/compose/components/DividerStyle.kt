/*
 * Divider options: none, full width, or only the content width.
 */
package seek.braid.compose.components

enum class DividerStyle() {

    None,

    FullWidth,

    ContentWidth,

}
