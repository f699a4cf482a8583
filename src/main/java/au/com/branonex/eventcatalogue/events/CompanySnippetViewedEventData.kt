package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The companyID property uses the JSON key "companyId"; an absent rank or serviceToken decodes as
 * null.
 */
@Serializable
data class CompanySnippetViewedEventData(
  @SerialName("companyId")
  val companyID: String,
  val rank: Long? = null,
  val serviceToken: String? = null
)
