package logging

import android.util.Log
import seek.base.common.utils.ErrorLogger

/**
 * Breadcrumbs and handled failures: messages go to the log, failures to ErrorLogger.
 */
object CrashReporter {

    private const val TAG = "CrashReporter"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun report(throwable: Throwable, message: String) {
        ErrorLogger.logNonFatal(throwable, message)
    }
}
