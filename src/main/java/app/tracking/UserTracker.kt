/*
 * Declares a tracker that sets or clears user identity, sets consent, stops and flushes, exposing
 * its telemetry writer and session id; flush alone lacks @AnyThread.
 */
package app.tracking

import androidx.annotation.AnyThread
import com.datadog.android.privacy.TrackingConsent
import telemetry.TelemetryWriter

interface UserTracker {
    val name: String
    val core: TelemetryWriter

    @AnyThread
    fun setUser(
        id: String?,
        name: String?,
        email: String?,
        extraInfo: Map<String, Any?>
    )

    @AnyThread
    fun clear()

    @AnyThread
    fun setTrackingConsent(consent: TrackingConsent)

    @AnyThread
    fun stop()

    fun flush()

    val sessionId: String
}
