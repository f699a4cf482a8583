/*
 * A serializable job metadata type with no fields, so an instance encodes as an empty JSON object.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
class JobMetadata
