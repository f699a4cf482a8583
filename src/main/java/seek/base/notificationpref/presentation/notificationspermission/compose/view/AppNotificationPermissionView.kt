/*
 * Shows a bottom sheet asking the user to enable notifications, and turns the user's choices and
 * the system permission dialog's result into PermissionEvent calls on emit. The sheet starts
 * hidden, and after composition an effect either emits Close, when the permission is already held,
 * or reveals the sheet. The primary button requests POST_NOTIFICATIONS on Android 13 and later,
 * and otherwise emits AllowNotificationInSettings. The launcher callback then chooses among the
 * allow, settings, permanently-declined and reject events, using a helper that reads the
 * activity's rationale flag.
 */
package seek.base.notificationpref.presentation.notificationspermission.compose.view

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.notification.PermissionEvent
import app.notification.PermissionEvent.AllowNotification
import app.notification.PermissionEvent.AllowNotificationInSettings
import app.notification.PermissionEvent.Close
import app.notification.PermissionEvent.MaybeLater
import app.notification.PermissionEvent.PermanentlyDeclined
import app.notification.PermissionEvent.RejectNotification
import app.notification.PermissionEvent.TurnOnNotification
import app.notification.PermissionState
import app.notification.PermissionState.Page
import seek.base.notificationpref.presentation.R
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.sheet.Footer
import seek.braid.compose.components.sheet.SheetBottom
import seek.braid.compose.components.sheet.SheetSpotIllustration
import seek.braid.compose.components.sheet.SpotImageTextBody
import app.navigation2.resolve

@Composable
internal fun AppNotificationPermissionView(
    state: PermissionState,
    emit: (PermissionEvent) -> Unit,
) {
    // Only a Page state shows the bottom sheet
    if (state !is Page) return

    val context: Context = LocalContext.current
    // Starts false so the sheet stays hidden until the LaunchedEffect below decides whether it is
    // needed.
    val bottomSheetVisible = remember { mutableStateOf(false) }

    // Launch of the permission
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            emit(AllowNotification)
        } else {
            // When the state already records a permanent decline, only AllowNotificationInSettings
            // is emitted and RejectNotification is not.
            if (state.hasPostNotificationBeenPermanentlyDeclined) {
                emit(AllowNotificationInSettings)
            } else {
                // A denial that has just become permanent emits PermanentlyDeclined first, and
                // RejectNotification follows in either case on this branch.
                if (isNotificationPermissionPermanentlyDenied(context)) {
                    emit(PermanentlyDeclined)
                }

                emit(RejectNotification)
            }
        }
    }

    SheetBottom(
        showSheet = bottomSheetVisible.value,
        onDismissRequest = {},
        actions = {
            val primaryButtonText = stringResource(R.string.notifications_permission_turn_on)
            val secondaryButtonText =
                stringResource(R.string.notifications_permission_maybe_later)

            Footer(
                primaryButton = ButtonData(
                    text = primaryButtonText,
                    variant = ButtonVariant.Solid,
                    tone = ButtonTone.FormAccent,
                ),
                onPrimaryButtonClick = {
                    emit(TurnOnNotification(primaryButtonText))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // POST_NOTIFICATIONS is a runtime permission only from Android 13
                        // (TIRAMISU), so the launcher is used only on those versions.
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        emit(AllowNotificationInSettings)
                    }
                },
                secondaryButton = ButtonData(
                    text = secondaryButtonText,
                    variant = ButtonVariant.Transparent,
                ),
                onSecondaryButtonClick = { emit(MaybeLater(secondaryButtonText)) }
            )
        },
        content = {
            SpotImageTextBody(
                title = state.titleText.resolve(),
                description = state.descriptionText.resolve(),
                image = SheetSpotIllustration(
                    lightPainter = painterResource(id = R.drawable.spot_enable_notification),
                    darkPainter = painterResource(id = R.drawable.spot_enable_notification),
                    contentDescription = "enable notification illustration"
                ),
            ).Render()
        }
    )

    // Keyed on the remembered state holder, which never changes, so this runs once while the view
    // stays in composition.
    LaunchedEffect(bottomSheetVisible) {
        if (state.hasPostNotificationPermission) {
            emit(Close)
        } else {
            bottomSheetVisible.value = true
        }
    }
}

internal fun isNotificationPermissionPermanentlyDenied(context: Context): Boolean {
    return isPostNotificationPermanentlyDenied(context)
}

private fun isPostNotificationPermanentlyDenied(context: Context): Boolean {
    // Only a ComponentActivity can be asked for a rationale, so any other context is reported as
    // not permanently denied.
    val activity = context as? ComponentActivity ?: return false

    // If true, then permission is requestable
    // Else, permission is permanently denied to allow
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // This is reached only from the launcher's denial branch, where a false rationale flag is
        // taken to mean the system will not show the dialog again.
        activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS).not()
    } else {
        // Below Android 13 there is no runtime notification permission to deny.
        false
    }
}
