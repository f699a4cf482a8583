/*
 * Shows the photo chosen for cropping and turns a Continue tap into a square crop request. The
 * photo is decoded once per URI, and its on-screen bounds are recorded after layout. Continue
 * derives a centred square from those bounds. Both rects are sent in root coordinates, the single
 * space CropImageProcessor expects for both of them. The screen impression and a load failure are
 * reported through emit, and the error dialog is driven only by the page state.
 */
package seek.base.profile.presentation.profilephoto.cropphoto.views

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.profilephoto.mvi.CropperAction
import app.profilephoto.mvi.CropperState
import seek.base.profile.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The photo to crop with Close and Continue. Continue crops the largest centred square of the
 * photo as it is shown; a photo that can't be read reports ImageLoadFailed and shows the error.
 */
@Composable
fun CropPhotoView(state: CropperState, emit: (CropperAction) -> Unit) {
    // Any state other than Page draws nothing at all.
    val page = state as? CropperState.Page ?: return
    val context = LocalContext.current
    // Keyed on the URI, so the photo is decoded again only when the URI changes. runCatching turns
    // a thrown exception into null, and a missing stream or an undecodable image also give null.
    val bitmap = remember(page.photoUri) {
        runCatching { context.contentResolver.openInputStream(Uri.parse(page.photoUri))?.use { BitmapFactory.decodeStream(it) } }
            .getOrNull()
    }
    // Stays Rect.Zero until the image has been laid out and positioned, and it stays there when no
    // image is drawn.
    var imageRect by remember { mutableStateOf(Rect.Zero) }
    LaunchedEffect(Unit) { emit(CropperAction.CropperScreenImpression) }
    // Runs on entering the composition and again each time the decoded bitmap changes. A null
    // result is reported once per such run.
    LaunchedEffect(bitmap) { if (bitmap == null) emit(CropperAction.ImageLoadFailed) }

    Column(Modifier.fillMaxSize().padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
        Text(stringResource(R.string.profile_photo_crop_title), Typographies.Heading2)
        // When decoding failed, no image is drawn, so imageRect never leaves Rect.Zero.
        bitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates -> imageRect = coordinates.boundsInRoot() },
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
            Button(text = stringResource(R.string.profile_photo_close), onClick = { emit(CropperAction.CloseTapped) }, variant = ButtonVariant.Ghost)
            // Continue does nothing while the page is processing or when there is no decoded
            // bitmap, so a tap during a crop in progress sends no second request.
            Button(
                text = stringResource(R.string.profile_photo_continue),
                onClick = {
                    if (!page.isProcessing && bitmap != null) {
                        // The square's side is the shorter side of the drawn image, and the square
                        // is centred on the image. Example: imageRect (0, 200, 1080, 920) gives
                        // side 720 and centre (540, 560), so the crop is (180, 200, 900, 920).
                        val side = minOf(imageRect.width, imageRect.height)
                        val crop = Rect(imageRect.center.x - side / 2, imageRect.center.y - side / 2, imageRect.center.x + side / 2, imageRect.center.y + side / 2)
                        emit(CropperAction.ContinueTapped(cropRect = crop, imageRect = imageRect))
                    }
                },
            )
        }
    }
    // Both dismissing the dialog and its button emit DismissErrorDialog. The dialog shows and
    // hides only through showErrorDialog.
    if (page.showErrorDialog) {
        AlertDialog(
            onDismissRequest = { emit(CropperAction.DismissErrorDialog) },
            confirmButton = { Button(text = stringResource(R.string.profile_photo_close), onClick = { emit(CropperAction.DismissErrorDialog) }) },
            text = { Text(stringResource(R.string.profile_photo_crop_error), Typographies.TextStandardRegular) },
        )
    }
}
