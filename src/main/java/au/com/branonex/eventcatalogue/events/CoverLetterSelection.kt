/*
 * Records how the cover letter was chosen for JobApplySubmitPressedEventData; each entry
 * serializes as its camel-case value, for example NotIncluded as notIncluded.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CoverLetterSelection(val value: String) {
    @SerialName("existingFile")
    ExistingFile("existingFile"),

    @SerialName("freeTextInput")
    FreeTextInput("freeTextInput"),

    @SerialName("notIncluded")
    NotIncluded("notIncluded"),

    @SerialName("uploadedFile")
    UploadedFile("uploadedFile"),
}
