/*
 * Draws a comment's like control. Tapping anywhere on the row emits LikeCommentClicked with the
 * comment id. The heart comes from the caller's Lottie composition and animatable, and the count
 * label from the reaction. The caller owns the animatable and so decides when the heart plays;
 * this view only chooses between its progress and the first frame.
 */
package seek.base.seekmax.presentation.thread.main.screen.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import comments.CommentState
import events.ThreadEvent
import seek.braid.compose.components.Text
import theme.Typographies

/**
 * A comment's like button, its heart animated, and its like count.
 */
@Composable
internal fun SocialIcon(
    likeComposition: LottieCompositionResult,
    likeAnimatable: LottieAnimatable,
    commentId: String,
    reaction: CommentState.Reaction,
    likeButtonTestTag: String,
    likesTestTag: String,
    emit: (ThreadEvent) -> Unit,
) {
    // The test tag and the click are on the whole row, so tapping the count also toggles the like.
    Row(
        modifier = Modifier.testTag(likeButtonTestTag).clickable { emit(ThreadEvent.LikeCommentClicked(commentId)) },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An unliked comment always shows frame 0; a liked one follows the animatable's progress.
        // The composition value is null until it has loaded, and nothing is drawn in its place.
        LottieAnimation(
            composition = likeComposition.value,
            progress = { if (reaction.isLiked) likeAnimatable.progress else 0f },
            modifier = Modifier.size(24.dp),
        )
        // The label is shown exactly as given; the count is not formatted here.
        Text(text = reaction.likeCount.label, style = Typographies.TextXSmallRegular, modifier = Modifier.testTag(likesTestTag))
    }
}
