/*
 * Fetches module video playback data over Retrofit from a local server and checks how
 * `toVideoSource` turns it into the source the player uses. The server starts once in
 * `@BeforeClass`. JUnit builds a new instance for each test after that, so `service` and `url`
 * always see `base` already set. A single response body can produce either a DRM or a clear
 * source, depending on the flag passed in.
 */
package brightcove

import app.brightcove.BrightcoveService
import appserver.AppServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.URI
import kotlinx.coroutines.runBlocking
import media.VideoSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Watching a module starts with its video's playback data: fetched from the (stand-in) Brightcove
 * playback API and turned into the source the player streams, with or without DRM.
 */
class BrightcoveVideoTest {

    companion object {
        private lateinit var base: String
        private const val ACCOUNT = "6000000000001"
        private const val POLICY_KEY = "local-policy-key"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server choose a free port, and every URL in the class is built from
            // the base it returns.
            base = AppServer.start(0)
        }
    }

    /**
     * The trailing slash matters because Retrofit rejects a base URL that does not end in "/".
     */
    private val service: BrightcoveService = Retrofit.Builder().baseUrl("$base/")
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build().create(BrightcoveService::class.java)

    private fun url(videoId: String) = URI("$base/playback/v1/accounts/$ACCOUNT/videos/$videoId")

    @Test
    fun moduleVideoResolvesToADrmSourceWithCaptions() = runBlocking {
        val body = service.fetchVideo(url("vid-101"), POLICY_KEY).body()!!

        // The same body gives a DASH manifest plus a Widevine licence URL when DRM is on, and an
        // HLS playlist when it is off; the captions are the same either way.
        assertEquals(
            VideoSource.DrmVideoSource(
                "$base/assets/video/vid-101/manifest.mpd", listOf("tt-101-en"), "$base/drm/widevine/vid-101"
            ),
            body.toVideoSource(isDrmEnabled = true)
        )
        assertEquals(
            VideoSource.NonDrmVideoSource("$base/assets/video/vid-101/master.m3u8", listOf("tt-101-en")),
            body.toVideoSource(isDrmEnabled = false)
        )
    }

    @Test
    fun drmIsNotReplacedByTheClearStreamWhenTheVideoHasNoDrmSource() = runBlocking {
        val body = service.fetchVideo(url("vid-102"), POLICY_KEY).body()!!

        // With DRM on and no DRM source in the response, the result is null rather than a fallback
        // to the clear stream.
        assertNull(body.toVideoSource(isDrmEnabled = true))
        assertEquals(emptyList<String>(), body.toVideoSource(isDrmEnabled = false)!!.captions)
    }

    @Test
    fun aWrongPolicyKeyIsRefused() = runBlocking {
        // Only the status code is checked; a wrong key gets a 403 response.
        assertEquals(403, service.fetchVideo(url("vid-101"), "other-key").code())
    }
}
