package seek.base.search.presentation.form.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.ShapeToken
import theme.ThemeTokens

/**
 * Float components are red, green, blue, alpha in 0..1; alpha 1.0 is fully opaque.
 */
private val SLATE_DARK = Color(0.3529412f, 0.40784314f, 0.5058824f, 1.0f)

/**
 * The tint of the suggestion screens' icons.
 */
object AutoSuggestColors {
    val defaultStyle = ThemeTokens.ThemeColorSet(SLATE_DARK)
}

/**
 * The tone of the icons beside suggestions.
 */
@Composable
fun autoSuggestIconTone(): ShapeToken = AutoSuggestColors.defaultStyle
