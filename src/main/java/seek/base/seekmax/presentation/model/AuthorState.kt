/*
 * Holds an author's id, name, optional job title and colour resource as a Serializable value. It
 * derives an uppercase initial from the name and implements value equality by hand over the four
 * constructor fields.
 */
package seek.base.seekmax.presentation.model

import androidx.annotation.ColorRes
import java.io.Serializable
import java.util.Locale

class AuthorState(
    val id: String,
    val firstName: String,
    val jobTitle: String?,
    @ColorRes val backgroundColorCode: Int,
) : Serializable {

    companion object {
        /**
         * Placeholder value; its initialCharacter is null because firstName is empty.
         */
        val empty: AuthorState = AuthorState("", "", "", 0)
    }

    /**
     * Computed once at construction. Locale.ROOT keeps the uppercasing independent of the device
     * locale, so "anna" gives "A".
     */
    val initialCharacter: String? = firstName.firstOrNull()?.toString()?.uppercase(Locale.ROOT)

    /**
     * initialCharacter is left out because it derives from firstName, and equals and hashCode must
     * keep comparing the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorState) return false

        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (jobTitle != other.jobTitle) return false
        if (backgroundColorCode != other.backgroundColorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + firstName.hashCode()
        // A null jobTitle hashes as 0, which matches equals treating two nulls as equal.
        result = 31 * result + (jobTitle?.hashCode() ?: 0)
        result = 31 * result + backgroundColorCode
        return result
    }

    override fun toString(): String =
        "AuthorState(id=$id, firstName=$firstName, jobTitle=$jobTitle, backgroundColorCode=$backgroundColorCode)"
}
