/*
 * Pairs a context name with an optional score, which is null when the JSON omits it.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
public data class SelneVioContext(
  public val name: SelneVioContextName,
  public val score: Double? = null,
)
