/*
 * Keeps the analytics identity and context for a single DefaultUserState instance, with fixed
 * session and instance ids and mutable ids that only its setters change, since their property
 * setters are private. pageContext is rebuilt on each read from the current ids, so it reflects
 * the latest setIdentity and setVisitorId calls.
 */
package au.com.branonex.hubble.state

import au.com.branonex.eventcatalogue.events.Brand
import au.com.branonex.eventcatalogue.events.Campaign
import au.com.branonex.eventcatalogue.events.Country
import au.com.branonex.eventcatalogue.events.Experience
import au.com.branonex.eventcatalogue.events.Experiment
import au.com.branonex.eventcatalogue.events.Integrations
import au.com.branonex.eventcatalogue.events.Policy
import au.com.branonex.hubble.TestTags
import au.com.branonex.hubble.toTestTagMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * The user state kept in memory for the app's run: one session and one app instance from the
 * start, the values the app sets, and the brand, country, experience and device it is made with.
 */
internal class DefaultUserState(
    override val brand: Brand,
    override var brandCountry: Country,
    override val experience: Experience,
    override val deviceId: String,
    isDevelopmentBuild: Boolean,
) : UserState {

    /**
     * A new random UUID per instance, so each DefaultUserState starts its own session.
     */
    override var sessionId: String = UUID.randomUUID().toString()
    /**
     * Wall-clock milliseconds since the epoch, taken once at construction.
     */
    override val sessionStartTime: Long = System.currentTimeMillis()
    override val appInstanceId: String = UUID.randomUUID().toString()
    /**
     * Starts at 0; AtomicLong keeps increments correct when events are built on several threads.
     */
    private val sequenceNumber = AtomicLong()
    /**
     * Every read increments the counter, so the first read gives 1 and the next gives 2; reading
     * it just to inspect it uses up a number.
     */
    override val appInstanceSequenceNumber: Long
        get() = sequenceNumber.incrementAndGet()
    /**
     * The build flag picks one of two fixed strings: true gives development and false gives
     * production.
     */
    override val environment: String = if (isDevelopmentBuild) "development" else "production"
    override val policy: Policy = Policy.Standard
    override val searchQuery: String? = null

    override var userId: String? = null
        private set
    /**
     * Starts as the device id until setVisitorId replaces it.
     */
    override var visitorId: String = deviceId
        private set
    /**
     * An empty adobeId stands for none: setIdentity stores null as empty, and pageContext turns
     * empty back into null.
     */
    override var adobeId: String = ""
        private set
    private var profileGuid: String? = null
    private var accessToken: String? = null
    override var campaign: Campaign? = null
        private set
    override var experiments: List<Experiment>? = null
        private set
    override var tags: Map<String, String>? = null
        private set
    override var currentPage: String = ""
        private set

    /**
     * Built fresh on each read, so a value taken before a setter call does not see that change.
     */
    override val pageContext: Integrations
        get() = Integrations(
            adobeVisitorID = adobeId.ifEmpty { null },
            jobseekerSessionID = sessionId,
            jobseekerVisitorID = visitorId,
            profileGUID = profileGuid,
        )

    override fun setUserId(newId: String?) {
        userId = newId
    }

    override fun setVisitorId(newId: String) {
        visitorId = newId
    }

    /**
     * For example, setIdentity(null, "g") leaves adobeId as "" and profileGuid as "g", so
     * pageContext sends no adobe visitor id.
     */
    override fun setIdentity(adobeId: String?, profileGuid: String?) {
        this.adobeId = adobeId.orEmpty()
        this.profileGuid = profileGuid
    }

    override fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    override fun setExperiments(currentExperiments: List<Experiment>?) {
        experiments = currentExperiments
    }

    /**
     * The test tags' map and the additional tags together; none when both are empty.
     */
    override fun setTestTags(testTags: TestTags?, additionalTags: Map<String, String>) {
        // Map plus lets the right side win, so a test tag a=1 with additional tag a=2 gives {a=2};
        // null test tags with an empty map gives null.
        tags = ((testTags?.toTestTagMap() ?: emptyMap()) + additionalTags).ifEmpty { null }
    }

    override fun setScreenName(screenName: String?) {
        // A null screen name becomes the empty string, so currentPage is never null.
        currentPage = screenName.orEmpty()
    }

    override fun setCampaign(campaign: Campaign?) {
        this.campaign = campaign
    }
}
