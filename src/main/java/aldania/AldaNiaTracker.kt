/*
 * Contract for recording views and call-to-action presses of AldaNia items, keyed by a content
 * string.
 */
package aldania

interface AldaNiaTracker {
    fun trackAldaNiaItemViewed(content: String)
    fun trackAldaNiaItemCtaPressed(content: String)
}
