package seek.base.profile.presentation.views.profileheader

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.max

/**
 * The room the landing's header takes above its tabs: the top navigation and the header's
 * details, which are at least as tall as the avatar beside them.
 */
@Composable
fun ProfileHeaderDetailsLayout(
    topNavHeight: Dp,
    contentHeight: Dp,
    avatarSize: Dp,
) {
    Spacer(modifier = Modifier.fillMaxWidth().height(topNavHeight + max(contentHeight, avatarSize)))
}
