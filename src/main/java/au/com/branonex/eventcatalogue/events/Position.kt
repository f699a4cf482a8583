package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

/**
 * No caller of the app names a value of this catalogue enum, so it declares none.
 */
@Serializable
enum class Position(val value: String)
