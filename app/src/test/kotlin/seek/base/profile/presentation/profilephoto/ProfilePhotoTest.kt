package seek.base.profile.presentation.profilephoto

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts

/**
 * A picked photo opens in the crop screen, as the profile's navigator starts it with manual
 * cropping on; closing it ends the flow.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {

    @Test
    fun pickedPhotoOpensInTheCropScreenAndCloseEndsTheFlow() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val photo = File(app.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val intent = Intent(app, ProfilePhotoActivity::class.java)
            .putExtras(ProfilePhotoActivity.createBundle(Uri.fromFile(photo).toString(), TrackingContext(), isManualCropEnabled = true))
        val activity = Robolectric.buildActivity(ProfilePhotoActivity::class.java, intent).setup().get()
        awaitText(activity, "Crop your photo")
        assertTrue(texts(activity).toString(), "Continue" in texts(activity))
        assertFalse(activity.isFinishing)

        click(activity, "Close")
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
