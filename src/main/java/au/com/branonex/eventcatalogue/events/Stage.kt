package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

/**
 * The validation stage an event is sent under.
 */
@Serializable
enum class Stage {
    ForValidation,
}
