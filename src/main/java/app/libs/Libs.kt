/*
 * Serializable model of library and license data, built from a JSON string through a nested
 * builder. The builder keeps the raw string that withJson stores, so withJson must be called
 * before build. The build step parses that string, reorders the library entries and wraps both
 * collections into a new Libs.
 */
package app.libs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mikepenz.aboutlibraries.Libs")
data class Libs(
    // basic information about the libraries
    val libraries: Y4.c_2<X3.f>,
    // all licenses
    val licenses: Y4.d_2<X3.g_2>
) {

    class Builder {
        /**
         * Stays null until withJson is called; while it is null, build throws
         * IllegalStateException with the message below.
         */
        private var libraryData: String? = null

        fun withJson(stringData: String): Builder {
            this.libraryData = stringData
            // Returns the same builder so calls can chain; calling it again replaces the earlier
            // string.
            return this
        }

        fun build(): Libs {
            val libraryData = checkNotNull(libraryData) {
                """Please provide the required library data via the available APIs.
                |Depending on the platform this can be done for example via `Libs.Builder().withJson()`.
                |For Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.
                |When using compose or other parent modules, please check their corresponding APIs.""".trimMargin()
            }

            val parsedLibs = Z3.g_2.f(libraryData)
            // Ensure libs are sorted by name, ignoring case
            val libraries = parsedLibs.a().sortedBy { it.l().lowercase() }
            // Licenses keep the order in which they were parsed; only the library entries are
            // re-sorted.
            val licenses = parsedLibs.b()
            return Libs(Y4.a_2.e(libraries), Y4.a_2.f(licenses))
        }
    }
}
