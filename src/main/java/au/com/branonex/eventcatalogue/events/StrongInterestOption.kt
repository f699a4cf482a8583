/*
 * Holds one catalogue component's data as a kotlinx.serialization class in which only name is
 * required and every other field defaults to null. Equality, hashing and printing are written out
 * by hand over all twelve properties, giving data-class-like value behaviour. equals and hashCode
 * cover the same fields, so equal components hash alike.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

// Serialized under the event catalogue's "Component" name.
@Serializable
@SerialName("au.com.branonex.eventcatalogue.events.Component")
class Component (
        val action: ComponentAction? = null,
        val content: String? = null,
        val entries: JsonArray? = null,
        val errorType: String? = null,
        val name: String,
        val placement: Placement? = null,
        val properties: JsonObject? = null,
        val rank: Long? = null,
        val text: String? = null,
        val textInput: List<String>? = null,
        val type: ComponentTypeEnum? = null,
        val valueSelected: List<String>? = null,
) {
    /**
     * Two components are equal only when every property matches. The identity check
     * short-circuits, and anything that is not a Component, null included, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Component) return false

        if (action != other.action) return false
        if (content != other.content) return false
        // entries and properties are kotlinx JSON elements, which compare by content, so identical
        // JSON parsed separately counts as equal.
        if (entries != other.entries) return false
        if (errorType != other.errorType) return false
        if (name != other.name) return false
        if (placement != other.placement) return false
        if (properties != other.properties) return false
        if (rank != other.rank) return false
        if (text != other.text) return false
        if (textInput != other.textInput) return false
        if (type != other.type) return false
        if (valueSelected != other.valueSelected) return false

        return true
    }

    /**
     * Each null contributes 0 and every step multiplies by 31, wrapping on Int overflow. With only
     * name set, the result is name.hashCode() times 31 to the seventh power, because seven fields
     * follow name.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (entries?.hashCode() ?: 0)
        result = 31 * result + (errorType?.hashCode() ?: 0)
        // name is non-nullable, so unlike the other fields it needs no fallback to 0.
        result = 31 * result + name.hashCode()
        result = 31 * result + (placement?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (textInput?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (valueSelected?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints "Component", the class and serial name, so output matches
     * the catalogue's naming.
     */
    override fun toString(): String {
        // Fields print in declaration order, and absent ones appear as null.
        return "Component(" +
            "action=$action, " +
            "content=$content, " +
            "entries=$entries, " +
            "errorType=$errorType, " +
            "name=$name, " +
            "placement=$placement, " +
            "properties=$properties, " +
            "rank=$rank, " +
            "text=$text, " +
            "textInput=$textInput, " +
            "type=$type, " +
            "valueSelected=$valueSelected" +
        ")"
    }
}
