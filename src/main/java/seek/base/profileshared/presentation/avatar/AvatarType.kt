/*
 * Each value's size is both the avatar circle's side and the photo's side.
 */
package seek.base.profileshared.presentation.avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The avatar's size.
 */
enum class AvatarType(val size: Dp) {
    Small(40.dp),
    Medium(64.dp),
    Large(96.dp),
}
