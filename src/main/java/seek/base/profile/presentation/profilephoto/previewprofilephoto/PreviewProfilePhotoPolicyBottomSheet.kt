/*
 * Shows a bottom sheet listing three policy documents. Whether it is shown comes only from the
 * passed policy state, and every tap or dismissal is reported upward through emit as an
 * Event.Action, so the caller decides what each one does.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilephoto.previewprofilephoto.PreviewProfilePhotoState.PreviewProfilePhotoPolicyState
import seek.braid.compose.components.ListItem
import seek.braid.compose.components.ListItemIcon
import seek.braid.compose.components.sheet.BottomSheet
import seek.braid.compose.components.sheet.SheetContent
import seek.braid.compose.theme.Icons

/**
 * Holds no state of its own: it only reads isVisible and never changes it, so whoever handles
 * Dismiss must update that flag.
 */
@Composable
internal fun PreviewProfilePhotoPolicyBottomSheet(
    state: PreviewProfilePhotoPolicyState,
    emit: (Event) -> Unit,
) {
    // A dismiss request is not acted on here. It is forwarded as Event.Action.Dismiss.
    BottomSheet(
        isVisible = state.isVisible,
        onDismissRequest = { emit(Event.Action.Dismiss) },
        sheetContentTitle = {
            SheetContent(title = "") {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each row passes the same resource string as its label and as its icon's
                    // text, and a tap emits that row's own action. The rows are stacked top to
                    // bottom in source order.
                    ListItem(
                        text = stringResource(R.string.community_guidelines),
                        null,
                        item = ListItemIcon(
                            icon = Icons.Document,
                            text = stringResource(R.string.community_guidelines),
                        ),
                        onClick = {
                            emit(Event.Action.CommunityGuidelines)
                        },
                    )
                    // Emits PrivacyPolicy. Only its string and action differ from the row above.
                    ListItem(
                        text = stringResource(R.string.privacy_policy),
                        null,
                        item = ListItemIcon(
                            icon = Icons.Document,
                            text = stringResource(R.string.privacy_policy),
                        ),
                        onClick = {
                            emit(Event.Action.PrivacyPolicy)
                        },
                    )
                    // Emits CollectionNotice as the last row, following the same pattern.
                    ListItem(
                        text = stringResource(R.string.collection_notice),
                        null,
                        item = ListItemIcon(
                            icon = Icons.Document,
                            text = stringResource(R.string.collection_notice),
                        ),
                        onClick = {
                            emit(Event.Action.CollectionNotice)
                        },
                    )
                }
            }
        },
    )
}
