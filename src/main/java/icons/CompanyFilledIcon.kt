package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The CompanyFilled icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object CompanyFilledIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("CompanyFilled", Color(0xFFCCB633)) }
}
