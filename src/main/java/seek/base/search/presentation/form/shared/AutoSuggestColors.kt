package seek.base.search.presentation.form.shared

import androidx.compose.ui.graphics.Color
import theme.ThemeTokens

/**
 * Float components are red, green, blue, alpha in 0..1; alpha 1.0 is fully opaque.
 */
private val SLATE_DARK = Color(0.3529412f, 0.40784314f, 0.5058824f, 1.0f)
private val SLATE_LIGHT = Color(0.67058825f, 0.7019608f, 0.75686276f, 1.0f)

val DEFAULT_STYLE = ThemeTokens.ThemeColorSet(SLATE_DARK, SLATE_LIGHT)
