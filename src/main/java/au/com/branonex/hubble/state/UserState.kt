package au.com.branonex.hubble.state

import au.com.branonex.eventcatalogue.events.Brand
import au.com.branonex.eventcatalogue.events.Campaign
import au.com.branonex.eventcatalogue.events.Country
import au.com.branonex.eventcatalogue.events.Experience
import au.com.branonex.eventcatalogue.events.Experiment2
import au.com.branonex.eventcatalogue.events.Integrations
import au.com.branonex.eventcatalogue.events.Policy
import au.com.branonex.hubble.TestTags

/**
 * Per-user state. Several values are read-only properties with separate setters, such as setUserId
 * for userId and setCampaign for campaign.
 */
interface UserState {
    var sessionId: String

    fun setUserId(newId: String)

    val userId: String

    val adobeId: String
    /**
     * Returns the current session start time
     */
    val sessionStartTime: Long

    fun setIdentity(adobeId: String?, profileGuid: String?)

    var brandCountry: Country

    fun setAccessToken(accessToken: String?)

    val brand: Brand?

    val campaign: Campaign?

    val experience: Experience

    val deviceId: String

    /**
     * Null may be passed, and experiments may read back as null.
     */
    fun setExperiments(currentExperiments: List<Experiment2>?)

    val experiments: List<Experiment2>?

    val searchQuery: String?

    val policy: Policy?
    /**
     * Set test tags
     *
     * @param testTags                predefined test tags
     * @param additionalTags          custom test tags
     */
    fun setTestTags(testTags: TestTags?, additionalTags: Map<String?, String?>?)
    /**
     * The map, its keys and its values may all be null.
     */
    val tags: Map<String?, String?>?

    fun setScreenName(screenName: String?)

    val pageContext: Integrations

    fun setCampaign(campaign: Campaign?)
}
