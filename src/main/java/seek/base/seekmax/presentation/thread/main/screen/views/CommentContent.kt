/*
 * Renders one thread comment as a card with an author row, selectable body text, a like control,
 * an optional show-replies button and a closing divider. The composable keeps no state of its own.
 * Every user action goes out through the single emit callback as a ThreadEvent that carries the
 * comment id. The like animation objects come from the caller and are passed straight on to
 * SocialIcon. Horizontal padding follows the window size class.
 */
package seek.base.seekmax.presentation.thread.main.screen.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import comments.CommentState
import comments.MaxImageRequest
import events.ThreadEvent
import replies.RepliesStatus
import seek.base.core.presentation.compose.SizeClass
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.model.ThreadMainMoreButtonClickSource as MoreButtonClickSource
import seek.base.seekmax.presentation.ui.author.AuthorNameWithDateTime
import seek.base.seekmax.presentation.ui.customselectioncontainer.CustomSelectionContainer
import seek.base.seekmax.presentation.ui.toolbar.LearningProfile
import seek.base.seekmax.presentation.ui.toolbar.LearningProfileType
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Divider
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Colors
import seek.braid.compose.theme.Spacing
import seek.braid.compose.theme.Typography

@Composable
internal fun CommentContent(
    likeComposition: LottieCompositionResult,
    likeAnimatable: LottieAnimatable,
    sizeClass: SizeClass,
    state: CommentState,
    emit: (ThreadEvent) -> Unit,
) {
    // The outer column caps the card at 600 dp wide, so it stops stretching on large windows. The
    // divider belongs to this column, not the padded inner one, so it runs edge to edge across the
    // capped width.
    Column(
        modifier = Modifier
            .sizeIn(maxWidth = 600.dp)
            .testTag("TEST_TAG_COMMENT_CONTENT_VIEW"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Compact windows get Spacing.small and Medium or Expanded windows get Spacing.medium. The
        // same value pads both sides of the inner column.
        val horizontalPadding = getHorizontalPadding(sizeClass)

        Column(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = Spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommentAuthor(state, emit)
            Spacer(modifier = Modifier.height(Spacing.xsmall))
            // The body's start padding matches the start padding of the like box below, so the
            // text and the like control line up on the same edge.
            CustomSelectionContainer {
                Text(
                    text = state.content,
                    style = Typography.Body,
                    modifier = Modifier
                        .padding(start = Spacing.medium, end = Spacing.xsmall)
                        .testTag("TEST_TAG_COMMENT_CONTENT"),
                )
            }
            Box(
                modifier = Modifier
                    .padding(
                        start = Spacing.medium,
                        top = Spacing.small,
                        bottom = 0.dp,
                        end = 0.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The comment id is built into the like button's test tag so each button in a list
                // of comments is unique, for example id 42 gives
                // TEST_TAG_COMMENT_LIKES_COUNT_SOCIAL_ICON_42. The likes label tag is the same for
                // every comment.
                SocialIcon(
                    likeComposition = likeComposition,
                    likeAnimatable = likeAnimatable,
                    commentId = state.id,
                    reaction = state.reaction,
                    likeButtonTestTag = "TEST_TAG_COMMENT_LIKES_COUNT_SOCIAL_ICON_${state.id}",
                    likesTestTag = "TEST_TAG_COMMENT_LIKES_COUNT_LABEL",
                    emit = emit,
                )
            }
            // The show-replies button only appears when the comment has replies
            if (state.reaction.repliesStatus is RepliesStatus.HasReplies) {
                Box(
                    modifier = Modifier.padding(
                        start = Spacing.large,
                        bottom = 0.dp,
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The is-check above is repeated here as an explicit cast because a property
                    // chain like this is not smart-cast. The cast holds as long as both reads
                    // return the same value.
                    val repliesStatus = state.reaction.repliesStatus as RepliesStatus.HasReplies
                    // count only picks the plural form, and formattedCount is the text inserted
                    // into it. This keeps the displayed number's formatting separate from the
                    // grammar choice.
                    val replyButtonText = pluralStringResource(
                        R.plurals.seekmax_thread_comment_show_replies,
                        repliesStatus.count,
                        repliesStatus.formattedCount,
                    )

                    // The click sends only the comment id. Loading or showing the replies is left
                    // to whoever handles the event.
                    Button(
                        text = replyButtonText,
                        onClick = { emit.invoke(ThreadEvent.ShowRepliesClicked(state.id)) },
                        variant = ButtonVariant.Transparent,
                        size = ButtonSize.Small,
                        testTag = "TEST_TAG_COMMENT_SHOW_REPLIES_COUNT"
                    )
                }
            }
        }
        Divider()
    }
}

/**
 * Lays out the avatar, the name with date and optional job title, and the more button in one
 * vertically centred row.
 */
@Composable
private fun CommentAuthor(comment: CommentState, emit: (ThreadEvent) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A request is built only when imageUrl is non-null. With a null url, LearningProfile
        // receives null and imageBase64 is not used.
        LearningProfile(
            url = comment.author.imageUrl?.let { url ->
                MaxImageRequest(
                    url = url,
                    base64 = comment.author.imageBase64,
                )
            },
            testTag = "TEST_TAG_COMMENT_LEARNING_PROFILE",
            type = LearningProfileType.Large
        )
        // The weights share the row's remaining width between this column and the more button in a
        // 1 to 0.1 ratio, so the text column takes most of it.
        Column(
            modifier = Modifier
                .weight(1f)
                .testTag("TEST_TAG_COMMENT_NAME_AND_DATE"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AuthorNameWithDateTime(
                authorInfo = comment.author.info,
                date = comment.date,
            )
            // A null or blank job title renders nothing, so a title made only of whitespace does
            // not add an empty line under the name.
            comment.author.jobTitle?.let { jobTitle ->
                if (jobTitle.isNotBlank()) {
                    Text(
                        text = jobTitle,
                        style = Typography.Body,
                        color = Colors.secondaryText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("TEST_TAG_COMMENT_JOB_TITLE")
                    )
                }
            }
        }

        // The event carries the Comment source together with the author and comment ids, so the
        // handler can tell what was tapped and whose comment it is.
        IconButton(
            onClick = {
                emit.invoke(
                    ThreadEvent.MoreClicked(
                        moreOptionSource = MoreButtonClickSource.Comment,
                        authorId = comment.author.id,
                        commentId = comment.id
                    )
                )
            },
            modifier = Modifier
                .weight(0.1f)
                .size(MoreIconSize)
                .testTag("thread_comment_more_icon")
        ) {
        }
    }
}

/**
 * Fixed size applied to the more button after its weight.
 */
private val MoreIconSize = 40.dp

/**
 * The when has no else branch, so adding a SizeClass case will fail to compile until this function
 * handles it.
 */
@Composable
private fun getHorizontalPadding(sizeClass: SizeClass): Dp {
    return when (sizeClass) {
        SizeClass.Compact -> Spacing.small

        SizeClass.Medium,
        SizeClass.Expanded,
        -> Spacing.medium
    }
}
