/*
 * Serializable data for a company details event: companyID is encoded under the key companyId, and
 * the other three fields default to null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompanyDetailsDisplayedEventData(@SerialName("companyId") val companyID: String, val currentPageSection: String? = null,
                                            val serviceToken: String? = null, val trackingCode: String? = null)
