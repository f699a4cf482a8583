/*
 * Shows a fixed-size image whose drawable follows the current theme. Illustration asks BraidTheme
 * whether it is dark, drawableResFor picks the matching resource from the ThemedDrawables pair,
 * and that resource is loaded as a painter.
 */
package seek.braid.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import theme.BraidTheme

@Composable
fun Illustration(
    illustrationSource: ThemedDrawables,
    illustrationSize: IconButtonSizeSpec,
    contentDescription: String? = null,
    testTag: String? = null,
) {
    val darkTheme = BraidTheme.current.isDarkTheme()
    val drawableRes = illustrationSource.drawableResFor(darkTheme)
    val painter = painterResource(drawableRes)
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier
            .size(illustrationSize.size)
            .then(
                if (testTag != null && testTag.isNotEmpty()) {
                    Modifier.testTag(testTag)
                } else {
                    Modifier
                },
            ),
        contentScale = ContentScale.Crop,
    )
}

@DrawableRes
fun ThemedDrawables.drawableResFor(isDarkMode: Boolean): Int {
    return if (isDarkMode) darkRes else lightRes
}
