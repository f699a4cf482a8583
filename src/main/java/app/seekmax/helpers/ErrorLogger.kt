package app.seekmax.helpers

import logging.CrashReporter
import network.NetworkStateTool

object ErrorLogger {
    fun logError(
        networkStateTool: NetworkStateTool,
        throwable: Throwable,
        message: String
    ) {
        // Errors raised while online go to the common ErrorLogger as non-fatal; errors raised while
        // offline go to CrashReporter instead.
        if (networkStateTool.isOnline()) {
            seek.base.common.utils.ErrorLogger.logNonFatal(throwable, message)
        } else {
            CrashReporter.report(throwable, message)
        }
    }
}
