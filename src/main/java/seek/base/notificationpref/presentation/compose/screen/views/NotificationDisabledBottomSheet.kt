/*
 * Shows a bottom sheet saying notifications are disabled, with an image, a title, a description
 * that embeds the short app name, and one action button. The sheet holds no state of its own: the
 * caller passes in visibility and both callbacks.
 */
package seek.base.notificationpref.presentation.compose.screen.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.R as CoreR
import seek.base.notificationpref.presentation.R
import seek.braid.compose.components.BraidButton
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.sheet.BottomSheetImage
import seek.braid.compose.components.sheet.BottomSheetText
import seek.braid.compose.components.sheet.SheetBottom

/**
 * The sheet is visible only while bottomSheetVisible is true, and neither callback changes that
 * flag here. Unless the caller sets it to false, the sheet stays open after a dismiss or a button
 * tap.
 */
@Composable
internal fun NotificationDisabledBottomSheet(
    bottomSheetVisible: Boolean,
    dismissAction: () -> Unit,
    buttonAction: () -> Unit
) {
    // One painter is passed as both the phone and tablet image. The icon content description
    // string is reused for the image and for the whole text block.
    SheetBottom(
        showSheet = bottomSheetVisible,
        onDismissRequest = dismissAction,
        actions = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The enclosing full-width Box centres this small transparent button.
                BraidButton(
                    text = stringResource(R.string.notification_prefs_enable_notification),
                    onClick = buttonAction,
                    variant = ButtonVariant.Transparent,
                    size = ButtonSize.Small,
                )
            }
        },
        content = {
            val imageResource = painterResource(id = R.drawable.img_notifications_disabled)
            BottomSheetText(
                title = stringResource(R.string.noti_disabled_title),
                description = stringResource(
                    R.string.noti_disabled_desc,
                    stringResource(CoreR.string.app_name_short)
                ),
                content = BottomSheetImage(
                    imageSrc = imageResource,
                    imageSrcTablet = imageResource,
                    imageContentDescription = stringResource(R.string.noti_disabled_icon_content_desc)
                ),
                contentDescription = stringResource(R.string.noti_disabled_icon_content_desc)
            )
        }
    )
}
