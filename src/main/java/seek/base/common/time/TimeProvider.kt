package seek.base.common.time

/**
 * The current time, behind a class so that it can be replaced where time matters.
 */
open class TimeProvider {

    open fun now(): SeekDateTime = SeekDateTime.now()

    companion object {
        val instance = TimeProvider()
    }
}
