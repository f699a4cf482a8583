/*
 * Lists the actions a component event can report; kotlinx.serialization writes and reads each
 * entry by its @SerialName, which matches its value string, so both the JSON form and value give
 * the same upper-case text.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ComponentAction(val value: String) {
    @SerialName("COLLAPSE")
    Collapse("COLLAPSE"),

    @SerialName("COPY")
    Copy("COPY"),

    @SerialName("DISLIKE")
    Dislike("DISLIKE"),

    @SerialName("EDIT")
    Edit("EDIT"),

    @SerialName("EXPAND")
    Expand("EXPAND"),

    @SerialName("HIDE")
    Hide("HIDE"),

    @SerialName("INFO")
    Info("INFO"),

    @SerialName("LIKE")
    Like("LIKE"),

    @SerialName("NAVIGATE")
    Navigate("NAVIGATE"),

    @SerialName("REVEAL")
    Reveal("REVEAL"),

    @SerialName("SELECT")
    Select("SELECT"),

    @SerialName("SUBMIT")
    Submit("SUBMIT"),
}
