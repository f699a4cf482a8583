package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

/**
 * The tracking library that sent an event and its version.
 */
@Serializable
data class Library(
    val name: LibraryName,
    val version: String
)
