/*
 * Covers the profile photo flow under Robolectric after signIn. It covers the crop screen started
 * from its bundle, reading the avatar with a revoked access token, and deleting or choosing a
 * photo from the Profile tab that ProfileLanding builds. Suspending work runs in runBlocking on a
 * CompletableFuture pool thread. Meanwhile idleUntil keeps the test thread's main looper turning,
 * so anything the app posts there can run. Every check of the stored avatar first calls
 * RefreshProfileAvatar.perform and then reads the first value of GetProfileAvatarOld.
 */
package seek.base.profile.presentation.profilephoto

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import app.result.Result2
import com.auth0.android.result.Credentials
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.profile.ProfileLanding
import seek.base.profile.domain.model.profilephoto.ImageData
import seek.base.profile.domain.model.profilephoto.ProfileAvatarResult
import seek.base.profile.domain.usecase.profilephoto.CreateProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.GetProfileAvatarOld
import seek.base.profile.domain.usecase.profilephoto.ProfileAvatarAction
import seek.base.profile.domain.usecase.profilephoto.RefreshProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.UploadProfileAvatar

/**
 * A picked photo opens in the crop screen, as the profile's navigator starts it with manual
 * cropping on; closing it ends the flow. The Profile tab deletes the candidate's photo once they
 * confirm; a photo chosen from the library there goes through the photo flow to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {

    @Test
    fun pickedPhotoOpensInTheCropScreenAndCloseEndsTheFlow() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Writes a real 600×400 PNG into the app's cache, so the crop screen gets a file URI it
        // can decode.
        val photo = File(app.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // isManualCropEnabled = true starts the flow on the crop step, which shows "Crop your
        // photo" with Continue.
        val intent = Intent(app, ProfilePhotoActivity::class.java)
            .putExtras(ProfilePhotoActivity.createBundle(Uri.fromFile(photo).toString(), TrackingContext(), isManualCropEnabled = true))
        val activity = Robolectric.buildActivity(ProfilePhotoActivity::class.java, intent).setup().get()
        awaitText(activity, "Crop your photo")
        assertTrue(texts(activity).toString(), "Continue" in texts(activity))
        assertFalse(activity.isFinishing)

        // Close ends the whole flow: the activity finishes itself, which the test checks after
        // idling.
        click(activity, "Close")
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPhotoTheServerRefusesGivesItsError() {
        signIn()
        // the server no longer takes the stored sign-in (its token was revoked)
        val api = KoinJavaComponent.get<SeekAuth0Api>(SeekAuth0Api::class.java)
        val stored = runBlocking { api.credentialsStore.awaitCredentials() }
        // Keeps the id token, type, expiry and scope, but sets the access token to "revoked" and
        // the refresh token to null. The saved sign-in still looks current on the device, but the
        // server refuses it and there is no refresh token to recover with.
        api.saveCredentials(Credentials(stored.idToken, "revoked", stored.type, null, stored.expiresAt, stored.scope))

        val avatar = CompletableFuture.supplyAsync {
            // withTimeoutOrNull caps the wait at 10 seconds. If no value arrives, the result is
            // null, which fails the Result2.Error check instead of hanging the test.
            runBlocking { withTimeoutOrNull(10_000) { KoinJavaComponent.get<GetProfileAvatarOld>(GetProfileAvatarOld::class.java)().first() } }
        }
        idleUntil { avatar.isDone }
        assertTrue(avatar.get().toString(), avatar.get() is Result2.Error)
    }

    @Test
    fun theProfileTabDeletesThePhotoOnceConfirmed() {
        signIn()
        // A small 8×8 PNG encoded in memory, used as the upload body.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uploaded = CompletableFuture.supplyAsync {
            runBlocking {
                // Makes sure a photo exists before the tab opens. CreateProfileAvatar gives an
                // upload URI, and the cast fails the test if any other result comes back. The
                // bytes are then uploaded to that URI as image/png. Finally the avatar is
                // refreshed, so the landing shows its "Photo" action.
                val created = KoinJavaComponent.get<CreateProfileAvatar>(CreateProfileAvatar::class.java)() as ProfileAvatarResult.CreatedAvatarUploadUri
                KoinJavaComponent.get<UploadProfileAvatar>(UploadProfileAvatar::class.java)
                    .uploadAvatar(ProfileAvatarAction.UploadAvatar(created.uploadUri, ImageData(png, "image/png")))
                KoinJavaComponent.get<RefreshProfileAvatar>(RefreshProfileAvatar::class.java).perform()
            }
        }
        idleUntil { uploaded.isDone }
        // get() rethrows any failure from the upload chain here, so the test stops before the UI
        // steps.
        uploaded.get()

        val landing = ProfileLanding()
        awaitText(landing.activity, "Photo")
        click(landing.activity, "Photo")
        awaitText(landing.activity, "Delete photo")
        click(landing.activity, "Delete photo")
        awaitText(landing.activity, "Delete your photo?")
        // Goes through the photo menu, Delete photo, and the confirm dialog's Delete. The landing
        // then shows "Add photo", which is awaited before the stored avatar is read.
        click(landing.activity, "Delete")

        awaitText(landing.activity, "Add photo")
        val stored = CompletableFuture.supplyAsync {
            runBlocking {
                KoinJavaComponent.get<RefreshProfileAvatar>(RefreshProfileAvatar::class.java).perform()
                KoinJavaComponent.get<GetProfileAvatarOld>(GetProfileAvatarOld::class.java)().first()
            }
        }
        idleUntil { stored.isDone }
        // After the refresh, a null value means no photo is stored any more.
        assertNull(stored.get().value)
    }

    @Test
    fun theProfileTabsPhotoMenuChoosesAPhotoThatIsUploaded() {
        signIn()
        val landing = ProfileLanding()
        // Whether the profile already has a photo decides the label, so the test waits for either
        // one; both open the same photo menu.
        idleUntil { "Add photo" in texts(landing.activity) || "Photo" in texts(landing.activity) }
        click(landing.activity, if ("Add photo" in texts(landing.activity)) "Add photo" else "Photo")
        awaitText(landing.activity, "Choose from library")
        click(landing.activity, "Choose from library")
        // The picker's launch record is kept, so its request can be answered with receiveResult;
        // the action check confirms it asked for the system image picker.
        val picker = shadowOf(landing.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(landing.activity).nextStartedActivity.action)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val photo = File(app.cacheDir, "chosen.png").apply {
            outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the picker with RESULT_OK and the file URI of a new 600×400 PNG. The landing
        // then starts the photo flow, which peekNextStartedActivity waits for without consuming
        // it.
        shadowOf(landing.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idleUntil { shadowOf(landing.activity).peekNextStartedActivity() != null }
        // startNext builds the screen the landing started. Tapping Upload photo sends the image,
        // and "Photo uploaded" marks the end of the flow.
        val flow = startNext(landing.activity)
        awaitText(flow, "Upload photo")
        click(flow, "Upload photo")
        awaitText(flow, "Photo uploaded")

        val stored = CompletableFuture.supplyAsync {
            runBlocking {
                KoinJavaComponent.get<RefreshProfileAvatar>(RefreshProfileAvatar::class.java).perform()
                KoinJavaComponent.get<GetProfileAvatarOld>(GetProfileAvatarOld::class.java)().first()
            }
        }
        idleUntil { stored.isDone }
        // After the refresh, a non-null value shows the chosen photo reached the server.
        assertNotNull(stored.get().value)
    }
}
