package app.renrelin.analytics

/**
 * The part of a career hub page (a rail, a list) where a tracked card sits.
 */
interface PageSubSection {
    fun toTrackingValue(): String
}
