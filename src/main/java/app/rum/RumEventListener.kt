/*
 * Receives search results RUM events from the search results screen.
 */
package app.rum

import app.jobs.card.SearchResultsRumEvent

interface RumEventListener {
    fun onEvent(event: SearchResultsRumEvent)
}
