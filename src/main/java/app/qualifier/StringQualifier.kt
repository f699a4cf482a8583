/*
 * A Qualifier that wraps one string, with equality, hashing and toString all based only on that
 * string.
 */
package app.qualifier

class StringQualifier(override val value: String) : Qualifier {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringQualifier) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
