/*
 * Website endpoint default that pairs the key website with its base URI.
 */
package app.reportad

import seek.base.common.model.EndpointDefault
import java.net.URI

object WebsiteEndpoint {
    val websiteEndpoint = EndpointDefault("website", URI("https://www.jobsite.example"))
}
