/*
 * Holds the typography composition local and the key-to-style lookup. Reading textStyle outside a
 * provider throws, and toMaterialTypography returns Material's default Typography.
 */
package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle

val LocalTypography =
    compositionLocalOf<TypographySet> { error("No typography set!") }

@get:Composable
val TextStyleKey.textStyle: TextStyle
    get() {
        return LocalTypography.current.textStyle(this)
    }
    
@Composable
fun TypographySet.toMaterialTypography() =
    Typography()
