package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon as MaterialIcon

/**
 * A drawable resource drawn as an icon, in the content colour, with [innerPadding] around it.
 */
@Composable
fun Icon(
    @DrawableRes res: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues = PaddingValues(),
) {
    MaterialIcon(
        painter = painterResource(res),
        contentDescription = contentDescription,
        modifier = modifier.padding(innerPadding),
    )
}
