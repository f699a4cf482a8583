package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

/**
 * No caller of the app fills search metadata, so it declares no fields.
 */
@Serializable
class SearchMetadata
