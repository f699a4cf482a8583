/*
 * Exposes the app's version name as one hard-coded string.
 */
package app.version

object AppVersion {
    val version: String = "6.95.0"
}
