package au.com.branonex.hubble.state

import au.com.branonex.eventcatalogue.events.Brand
import au.com.branonex.eventcatalogue.events.Campaign
import au.com.branonex.eventcatalogue.events.Country
import au.com.branonex.eventcatalogue.events.Experience
import au.com.branonex.eventcatalogue.events.Experiment
import au.com.branonex.eventcatalogue.events.Integrations
import au.com.branonex.eventcatalogue.events.Policy
import au.com.branonex.hubble.TestTags

/**
 * Per-user state. Several values are read-only properties with separate setters, such as setUserId
 * for userId and setCampaign for campaign.
 */
interface UserState {
    var sessionId: String

    fun setUserId(newId: String?)

    val userId: String?

    val adobeId: String
    /**
     * Returns the current session start time
     */
    val sessionStartTime: Long

    fun setIdentity(adobeId: String?, profileGuid: String?)

    var brandCountry: Country

    fun setAccessToken(accessToken: String?)

    val brand: Brand

    val campaign: Campaign?

    val experience: Experience

    val deviceId: String

    /**
     * Null may be passed, and experiments may read back as null.
     */
    fun setExperiments(currentExperiments: List<Experiment>?)

    val experiments: List<Experiment>?

    val searchQuery: String?

    val policy: Policy
    /**
     * Set test tags
     *
     * @param testTags                predefined test tags
     * @param additionalTags          custom test tags
     */
    fun setTestTags(testTags: TestTags?, additionalTags: Map<String, String>)
    val tags: Map<String, String>?

    fun setScreenName(screenName: String?)

    val pageContext: Integrations

    fun setCampaign(campaign: Campaign?)

    /**
     * The visitor the events are counted under; the device id until set.
     */
    val visitorId: String

    fun setVisitorId(newId: String)

    /**
     * The name of the screen set last, or empty before any.
     */
    val currentPage: String

    /**
     * This run of the app, new at each start.
     */
    val appInstanceId: String

    /**
     * The number of the next event within this run, from 1; each read takes the next.
     */
    val appInstanceSequenceNumber: Long

    /**
     * "development" or "production".
     */
    val environment: String
}
