/*
 * Launches the system image-capture activity so the camera app writes a photo to a Uri the caller
 * supplies, and reports only whether the camera finished with RESULT_OK. createIntent sets the
 * output Uri, grants the camera app access to it and adds front-camera hints, while parseResult
 * ignores any returned Intent.
 */
package seek.base.profile.presentation.views.profileheader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

@Suppress("SameParameterValue")
internal class CameraCaptureContract : ActivityResultContract<Uri, Boolean>() {

    // Extras used by various camera apps to open with the front camera.
    private fun configureFrontCamera(intent: Intent) {
        // Each key is only a hint that camera apps which read it may honour; ACTION_IMAGE_CAPTURE
        // itself needs none of them.
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        intent.putExtra("android.intent.extras.LENS_FACING", 0)
        intent.putExtra("camerafacing", "front")
        intent.putExtra("previous_mode", "Selfie")
        intent.putExtra("mode", "Selfie")
        intent.putExtra("selfie_mode", true)
        intent.putExtra("android.intent.extra.CAMERA_FACING", 1)
        intent.putExtra("frontcamera", true)
        intent.putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true)
        intent.putExtra("android.intent.extras.CAMERA_FACING_FRONT", 1)
        intent.putExtra("facing", 1)
    }

    override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, input)
            // The Uri belongs to this app, so without the write grant the camera app could not
            // save into it.
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            configureFrontCamera(this)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The photo is at the input Uri, so the caller reads it from there; the returned Intent
        // may be null and is not consulted.
        return resultCode == Activity.RESULT_OK
    }

    companion object
}
