package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

/**
 * Where a component is placed on its page. No event of the app sets a placement yet.
 */
@Serializable
enum class Placement
