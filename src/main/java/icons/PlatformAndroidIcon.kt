package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The PlatformAndroid icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object PlatformAndroidIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("PlatformAndroid", Color(0xFF33BFCC)) }
}
