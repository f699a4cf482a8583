/*
 * Serializable app identity; build, name, namespace and version are required strings with no
 * defaults.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
public data class App (
    public val build: String,
    public val name: String,
    public val namespace: String,
    public val version: String,
)
