package app.metrics

import android.content.Context

/**
 * Holds no state, so calling initialize any number of times changes nothing.
 */
class MetricsInitializer {

    // Intentionally a no-op.
    fun initialize(context: Context) {
    }
}
