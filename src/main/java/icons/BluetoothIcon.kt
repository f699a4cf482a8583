package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.placeholderVector

/**
 * The Bluetooth icon; its artwork is not in the project, so it draws a plain placeholder disc.
 */
object BluetoothIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { placeholderVector("Bluetooth", Color(0xFFCC3333)) }
}
