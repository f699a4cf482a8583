package styles

import seek.braid.compose.components.ComponentStyle

/**
 * The styles components take when their caller names none.
 */
object StyleDefaults {
    fun componentStyle(): ComponentStyle = ComponentStyle.Default
}
