/*
 * A base logger holding a Koin Level threshold that is set when it is built. The debug, info,
 * warning and error helpers all route through log, and subclasses decide where output goes by
 * implementing display.
 */
package logger

import org.koin.core.logger.Level

abstract class LevelLogger(private var threshold: Level) {

    fun debug(msg: String) {
        log(Level.DEBUG, msg)
    }

    fun error(msg: String) {
        log(Level.ERROR, msg)
    }

    fun currentLevel() = threshold

    fun info(msg: String) {
        log(Level.INFO, msg)
    }

    // Only messages at or above the configured level are displayed.
    fun log(lvl: Level, msg: String) {
        // This check relies on Level's enum order. For example, a threshold of INFO lets WARNING
        // through but drops DEBUG.
        if (currentLevel() <= lvl) display(lvl, msg)
    }

    fun warning(msg: String) {
        log(Level.WARNING, msg)
    }

    abstract fun display(level: Level, msg: String)
}
