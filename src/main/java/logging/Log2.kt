package logging

import android.util.Log

/**
 * Warnings and errors of the analytics sender, written to the log.
 */
object Log2 {

    private const val TAG = "Hubble"

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
