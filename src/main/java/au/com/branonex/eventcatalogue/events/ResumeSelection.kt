/*
 * Three resume selection choices, each encoded as its camelCase serial name; value holds the same
 * string, so value and the encoded form never differ.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same camelCase serial names as CoverLetterSelection.
 */
@Serializable
enum class ResumeSelection(val value: String) {
    @SerialName("existingFile")
    ExistingFile("existingFile"),

    @SerialName("notIncluded")
    NotIncluded("notIncluded"),

    @SerialName("uploadedFile")
    UploadedFile("uploadedFile"),
}
