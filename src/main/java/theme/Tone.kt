package theme

import androidx.compose.ui.graphics.Color

/**
 * Tints by tone.
 */
object Tone {
    object Glyph {
        /** A muted icon, such as a placeholder's. */
        val Muted: ShapeToken = ThemeTokens.TextRoles.TextRoleSubtle

        /** An icon in its inactive state, as the engagement buttons draw it. */
        val Inactive: ShapeToken = ThemeTokens.TextRoles.TextRoleInfo
    }

    object Label {
        /** The muted label of an engagement button. */
        val Muted: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleDisabled
    }

    /** A tint of a fixed [color]. */
    fun Custom(color: Color): ShapeToken = ThemeTokens.ThemeColorSet(color)
}
