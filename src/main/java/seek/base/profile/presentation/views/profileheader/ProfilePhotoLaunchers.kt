/*
 * Composable helpers for the profile photo flow register remembered launchers for camera capture,
 * the visual media picker and plain activity starts, and create the Uri that camera output is
 * written to. For the camera, rememberCameraPhotoUri gives the Uri to pass to the launcher from
 * cameraLauncher, and a true result means the image is at that same Uri.
 */
package seek.base.profile.presentation.views.profileheader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import java.io.File

@Composable
fun cameraLauncher(
    onPhotoCaptured: (Boolean) -> Unit,
): ManagedActivityResultLauncher<Uri, Boolean> {
    val launcher = rememberLauncherForActivityResult(
        contract = CameraCaptureContract(),
        onResult = onPhotoCaptured,
    )
    return launcher
}

@Composable
fun rememberCameraPhotoUri(): Uri {
    val context = LocalContext.current
    // Remembering keeps one Uri across recompositions, so the file read after capture is the one
    // the camera wrote; without it each recomposition would make a new timestamped name.
    return remember { createCameraPhotoUri(context) }
}

@Composable
fun imagePickerLauncher(
    onImagePicked: (Uri?) -> Unit,
): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> {
    // The callback gets null when the user leaves the picker without choosing anything.
    val imagePicker = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = onImagePicked,
    )
    return imagePicker
}

@Composable
fun activityResultLauncher(
    onResult: (ActivityResult) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = onResult,
    )
    return launcher
}

internal fun createCameraPhotoUri(context: Context): Uri {
    // mkdirs also creates any missing parent directories; its result is not checked.
    val cacheDir = File(context.cacheDir, "seek_profile_photo").apply {
        if (!exists()) {
            mkdirs()
        }
    }
    // The millisecond timestamp gives each call a distinct name such as
    // profile_photo_<millis>.jpg; the file itself is not created here.
    val file = File(cacheDir, "profile_photo_${System.currentTimeMillis()}.jpg")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    } else {
        Uri.fromFile(file)
    }
}
