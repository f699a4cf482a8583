/*
 * Forwards logging calls to one DataDog Logger that is built lazily. Every operation goes through
 * withLogger, which runs initialize if the field is still unset, and initialize returns early once
 * the logger exists, so the builder runs at most once per instance. Callers can call initialize up
 * front or rely on the first log call to do it.
 */
package seek.base.metrics.data.datadog

import com.datadog.android.log.Logger
import seek.base.common.tracking.datadog.DataDogLogger

class DataDogLoggerImpl : DataDogLogger {
    private lateinit var logger: Logger

    private fun withLogger(block: (Logger) -> Unit) {
        if (!this::logger.isInitialized) {
            initialize()
        }

        block(logger)
    }

    override fun addAttribute(key: String, value: String) = withLogger {
        logger.addAttribute(key, value)
    }

    override fun addTag(key: String, value: String) = withLogger {
        logger.addTag(key, value)
    }

    /**
     * The interface takes attributes before throwable, but the DataDog level methods take
     * throwable second, so the arguments are reordered here and in the other level methods.
     */
    override fun debug(message: String, attributes: Map<String, Any>, throwable: Throwable?) = withLogger {
        logger.d(message, throwable, attributes)
    }

    override fun error(message: String, attributes: Map<String, Any>, throwable: Throwable?) = withLogger {
        logger.e(message, throwable, attributes)
    }

    override fun info(message: String, attributes: Map<String, Any>, throwable: Throwable?) = withLogger {
        logger.i(message, throwable, attributes)
    }

    override fun initialize() {
        if (this::logger.isInitialized) {
            return
        }

        logger = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setBundleWithRumEnabled(true)
            .build()

        // Added only when the logger is built, so the tag is on every later entry unless removeTag
        // clears it.
        logger.addTag("eeeoh_log_tier", "bronze")
    }

    override fun removeAttribute(key: String) = withLogger {
        logger.removeAttribute(key)
    }

    override fun removeTag(key: String) = withLogger {
        logger.removeTag(key)
    }

    override fun warn(message: String, attributes: Map<String, Any>, throwable: Throwable?) = withLogger {
        logger.w(message, throwable, attributes)
    }
}
