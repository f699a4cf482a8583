package seek.base.seekmax.presentation.ui.engagement

import androidx.compose.runtime.Composable
import seek.base.seekmax.domain.model.CalreMex

/**
 * A post's comment action: the comment icon with its count, pressed to act on the post's comments.
 */
@Composable
fun SocialEngagementAction(calreMex: CalreMex, onClick: () -> Unit) = CommentButton(calreMex, onClick)
