package category

import java.util.Locale

/**
 * A learning category group's name as tracking labels it: lower case, null for no name.
 */
object CategoryLabels {
    fun fromName(name: String?): String? = name?.lowercase(Locale.ROOT)
}
