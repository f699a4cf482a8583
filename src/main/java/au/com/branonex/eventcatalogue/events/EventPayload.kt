/*
 * Pairs each event's data with the name it is reported under and the serializer that can encode
 * that data. The sealed base class holds three read-only values, all set through its constructor.
 * Each nested subclass fixes the type parameter to one data type, takes its name from the value of
 * that event's name constant, and passes the serializer for that type. A caller builds one
 * subclass from its data, and any code handling the base type can then read eventName, data and
 * dataSerializer without knowing which event it holds. Three subclasses carry a nullable free-form
 * map instead of a data class, and their serializer is null.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.KSerializer

/**
 * Because the class is sealed, a when over EventPayload can be exhaustive without an else branch,
 * and adding a subclass makes such whens fail to compile until the new case is handled. T ties
 * data to dataSerializer at compile time: for every subclass that passes a serializer, it is a
 * KSerializer of exactly data's type, so data can be encoded with it without a cast. Code reading
 * dataSerializer must still allow for null, because the map-based events pass none.
 */
sealed class EventPayload<T>(val eventName: String, val data: T, val dataSerializer: KSerializer<T>?) {
    class AuthLinkPressedEvent(data: AuthLinkPressedEventData) : EventPayload<AuthLinkPressedEventData>(AuthLinkPressedEventName.AuthLinkPressed.value, data, AuthLinkPressedEventData.serializer())
    class CandidateProfileDisplayedEvent(data: CandidateProfileDisplayedEventData) : EventPayload<CandidateProfileDisplayedEventData>(CandidateProfileDisplayedEventName.CandidateProfileDisplayed.value, data, CandidateProfileDisplayedEventData.serializer())
    class CareerFeedDisplayedEvent(data: CareerFeedDisplayedEventData) : EventPayload<CareerFeedDisplayedEventData>(CareerFeedDisplayedEventName.CareerFeedDisplayed.value, data, CareerFeedDisplayedEventData.serializer())
    /**
     * Example: CompanyDetailsDisplayedEvent(CompanyDetailsDisplayedEventData("c1")) holds data
     * whose companyID is "c1", and its dataSerializer encodes that field under the key companyId
     * rather than under the property name companyID.
     */
    class CompanyDetailsDisplayedEvent(data: CompanyDetailsDisplayedEventData) : EventPayload<CompanyDetailsDisplayedEventData>(CompanyDetailsDisplayedEventName.CompanyDetailsDisplayed.value, data, CompanyDetailsDisplayedEventData.serializer())
    class CompanySnippetViewedEvent(data: CompanySnippetViewedEventData) : EventPayload<CompanySnippetViewedEventData>(CompanySnippetViewedEventName.CompanySnippetViewed.value, data, CompanySnippetViewedEventData.serializer())
    class ComponentDisplayedEvent(data: ComponentDisplayedEventData) : EventPayload<ComponentDisplayedEventData>(ComponentDisplayedEventName.ComponentDisplayed.value, data, ComponentDisplayedEventData.serializer())
    class ComponentPressedEvent(data: ComponentPressedEventData) : EventPayload<ComponentPressedEventData>(ComponentPressedEventName.ComponentPressed.value, data, ComponentPressedEventData.serializer())
    class ComponentViewedEvent(data: ComponentViewedEventData) : EventPayload<ComponentViewedEventData>(ComponentViewedEventName.ComponentViewed.value, data, ComponentViewedEventData.serializer())
    class JobAdSnippetHidePressedEvent(data: JobAdSnippetHidePressedEventData) : EventPayload<JobAdSnippetHidePressedEventData>(JobAdSnippetHidePressedEventName.JobAdSnippetHidePressed.value, data, JobAdSnippetHidePressedEventData.serializer())
    class JobAdSnippetUnhidePressedEvent(data: JobAdSnippetUnhidePressedEventData) : EventPayload<JobAdSnippetUnhidePressedEventData>(JobAdSnippetUnhidePressedEventName.JobAdSnippetUnhidePressed.value, data, JobAdSnippetUnhidePressedEventData.serializer())
    class JobAdSnippetViewedEvent(data: JobAdSnippetViewedEventData) : EventPayload<JobAdSnippetViewedEventData>(JobAdSnippetViewedEventName.JobAdSnippetViewed.value, data, JobAdSnippetViewedEventData.serializer())
    class JobApplyCompleteDisplayedEvent(data: JobApplyCompleteDisplayedEventData) : EventPayload<JobApplyCompleteDisplayedEventData>(JobApplyCompleteDisplayedEventName.JobApplyCompleteDisplayed.value, data, JobApplyCompleteDisplayedEventData.serializer())
    class JobApplyDisplayedEvent(data: JobApplyDisplayedEventData) : EventPayload<JobApplyDisplayedEventData>(JobApplyDisplayedEventName.JobApplyDisplayed.value, data, JobApplyDisplayedEventData.serializer())
    class JobApplyLinkoutCompleteDisplayedEvent(data: JobApplyLinkoutCompleteDisplayedEventData) : EventPayload<JobApplyLinkoutCompleteDisplayedEventData>(JobApplyLinkoutCompleteDisplayedEventName.JobApplyLinkoutCompleteDisplayed.value, data, JobApplyLinkoutCompleteDisplayedEventData.serializer())
    class JobApplyLinkoutDisplayedEvent(data: JobApplyLinkoutDisplayedEventData) : EventPayload<JobApplyLinkoutDisplayedEventData>(JobApplyLinkoutDisplayedEventName.JobApplyLinkoutDisplayed.value, data, JobApplyLinkoutDisplayedEventData.serializer())
    class JobApplyPressedEvent(data: JobApplyPressedEventData) : EventPayload<JobApplyPressedEventData>(JobApplyPressedEventName.JobApplyPressed.value, data, JobApplyPressedEventData.serializer())
    class JobApplySubmitPressedEvent(data: JobApplySubmitPressedEventData) : EventPayload<JobApplySubmitPressedEventData>(JobApplySubmitPressedEventName.JobApplySubmitPressed.value, data, JobApplySubmitPressedEventData.serializer())
    class JobApplySubmitSucceededEvent(data: JobApplySubmitSucceededEventData) : EventPayload<JobApplySubmitSucceededEventData>(JobApplySubmitSucceededEventName.JobApplySubmitSucceeded.value, data, JobApplySubmitSucceededEventData.serializer())
    class JobDetailsDisplayedEvent(data: JobDetailsDisplayedEventData) : EventPayload<JobDetailsDisplayedEventData>(JobDetailsDisplayedEventName.JobDetailsDisplayed.value, data, JobDetailsDisplayedEventData.serializer())
    class JobMatchAnalysisPressedEvent(data: JobMatchAnalysisPressedEventData) : EventPayload<JobMatchAnalysisPressedEventData>(JobMatchAnalysisPressedEventName.JobMatchAnalysisPressed.value, data, JobMatchAnalysisPressedEventData.serializer())
    class JobMatchAnalysisResultViewedEvent(data: JobMatchAnalysisResultViewedEventData) : EventPayload<JobMatchAnalysisResultViewedEventData>(JobMatchAnalysisResultViewedEventName.JobMatchAnalysisResultViewed.value, data, JobMatchAnalysisResultViewedEventData.serializer())
    /**
     * This is the first of three map-based events. The data is a Map<String, Any>? and may itself
     * be null, and null is passed as the serializer. As a result, dataSerializer gives no way to
     * encode this payload, and code that serializes payloads needs a separate path for it.
     */
    class JobPreferenceCentreDisplayedEvent(data: Map<String, Any>?) : EventPayload<Map<String, Any>?>(JobPreferenceCentreDisplayedEventName.JobPreferenceCentreDisplayed.value, data, null)
    class JobReportPressedEvent(data: JobReportPressedEventData) : EventPayload<JobReportPressedEventData>(JobReportPressedEventName.JobReportPressed.value, data, JobReportPressedEventData.serializer())
    class JobReportSubmitPressedEvent(data: JobReportSubmitPressedEventData) : EventPayload<JobReportSubmitPressedEventData>(JobReportSubmitPressedEventName.JobReportSubmitPressed.value, data, JobReportSubmitPressedEventData.serializer())
    class JobSavePressedEvent(data: JobSavePressedEventData) : EventPayload<JobSavePressedEventData>(JobSavePressedEventName.JobSavePressed.value, data, JobSavePressedEventData.serializer())
    class JobSharePressedEvent(data: JobSharePressedEventData) : EventPayload<JobSharePressedEventData>(JobSharePressedEventName.JobSharePressed.value, data, JobSharePressedEventData.serializer())
    class JobUnsavePressedEvent(data: JobUnsavePressedEventData) : EventPayload<JobUnsavePressedEventData>(JobUnsavePressedEventName.JobUnsavePressed.value, data, JobUnsavePressedEventData.serializer())
    class KeywordAutosuggestPressedEvent(data: KeywordAutosuggestPressedEventData) : EventPayload<KeywordAutosuggestPressedEventData>(KeywordAutosuggestPressedEventName.KeywordAutosuggestPressed.value, data, KeywordAutosuggestPressedEventData.serializer())
    class MarketInsightsDisplayedEvent(data: MarketInsightsDisplayedEventData) : EventPayload<MarketInsightsDisplayedEventData>(MarketInsightsDisplayedEventName.MarketInsightsDisplayed.value, data, MarketInsightsDisplayedEventData.serializer())
    /**
     * Like JobPreferenceCentreDisplayedEvent, this event takes a nullable map of arbitrary values
     * and supplies no serializer, so code reading dataSerializer gets null.
     */
    class MarketInsightsSnippetViewedEvent(data: Map<String, Any>?) : EventPayload<Map<String, Any>?>(MarketInsightsSnippetViewedEventName.MarketInsightsSnippetViewed.value, data, null)
    class MatchedSkillsLoadSucceededEvent(data: MatchedSkillsLoadSucceededEventData) : EventPayload<MatchedSkillsLoadSucceededEventData>(MatchedSkillsLoadSucceededEventName.MatchedSkillsLoadSucceeded.value, data, MatchedSkillsLoadSucceededEventData.serializer())
    /**
     * PageViewEvent is the third map-based event. It also passes a null serializer, so it needs
     * the same null handling as the other two.
     */
    class PageViewEvent(data: Map<String, Any>?) : EventPayload<Map<String, Any>?>(PageViewEventName.PageView.value, data, null)
    /**
     * This subclass follows the common pattern: a generated serializer for
     * AldaNiaDisplayedEventData and the value of AldaNiaDisplayedEventName.AldaNiaDisplayed as its
     * name.
     */
    class AldaNiaDisplayedEvent(data: AldaNiaDisplayedEventData) : EventPayload<AldaNiaDisplayedEventData>(AldaNiaDisplayedEventName.AldaNiaDisplayed.value, data, AldaNiaDisplayedEventData.serializer())
    class ProfileUpdateSucceededEvent(data: ProfileUpdateSucceededEventData) : EventPayload<ProfileUpdateSucceededEventData>(ProfileUpdateSucceededEventName.ProfileUpdateSucceeded.value, data, ProfileUpdateSucceededEventData.serializer())
    class PushNotificationDisplayedEvent(data: PushNotificationDisplayedEventData) : EventPayload<PushNotificationDisplayedEventData>(PushNotificationDisplayedEventName.PushNotificationDisplayed.value, data, PushNotificationDisplayedEventData.serializer())
    class PushNotificationOpenedEvent(data: PushNotificationOpenedEventData) : EventPayload<PushNotificationOpenedEventData>(PushNotificationOpenedEventName.PushNotificationOpened.value, data, PushNotificationOpenedEventData.serializer())
    class RecommendedJobPreferencesDisplayedEvent(data: RecommendedJobPreferencesDisplayedEventData) : EventPayload<RecommendedJobPreferencesDisplayedEventData>(RecommendedJobPreferencesDisplayedEventName.RecommendedJobPreferencesDisplayed.value, data, RecommendedJobPreferencesDisplayedEventData.serializer())
    class RecommendedJobPreferencesUpdatePressedEvent(data: RecommendedJobPreferencesUpdatePressedEventData) : EventPayload<RecommendedJobPreferencesUpdatePressedEventData>(RecommendedJobPreferencesUpdatePressedEventName.RecommendedJobPreferencesUpdatePressed.value, data, RecommendedJobPreferencesUpdatePressedEventData.serializer())
    class RecommendedJobsDisplayedEvent(data: RecommendedJobsDisplayedEventData) : EventPayload<RecommendedJobsDisplayedEventData>(RecommendedJobsDisplayedEventName.RecommendedJobsDisplayed.value, data, RecommendedJobsDisplayedEventData.serializer())
    class RefinementSuggestionPressedEvent(data: RefinementSuggestionPressedEventData) : EventPayload<RefinementSuggestionPressedEventData>(RefinementSuggestionPressedEventName.RefinementSuggestionPressed.value, data, RefinementSuggestionPressedEventData.serializer())
    class SearchResultsDisplayedEvent(data: SearchResultsDisplayedEventData) : EventPayload<SearchResultsDisplayedEventData>(SearchResultsDisplayedEventName.SearchResultsDisplayed.value, data, SearchResultsDisplayedEventData.serializer())
    /**
     * The class name does not mirror its data and name types the way the others do, but only the
     * arguments matter. eventName comes from SegmentEventEventName.SegmentEvent and the serializer
     * from SegmentEventEventData, whatever the class is called.
     */
    class SegmentEvent2(data: SegmentEventEventData) : EventPayload<SegmentEventEventData>(SegmentEventEventName.SegmentEvent.value, data, SegmentEventEventData.serializer())
    class TooltipDismissPressedEvent(data: TooltipDismissPressedEventData) : EventPayload<TooltipDismissPressedEventData>(TooltipDismissPressedEventName.TooltipDismissPressed.value, data, TooltipDismissPressedEventData.serializer())
    /**
     * Adding an event means adding one more line like this, along with the data class it wraps and
     * the name constant it reads.
     */
    class TooltipViewedEvent(data: TooltipViewedEventData) : EventPayload<TooltipViewedEventData>(TooltipViewedEventName.TooltipViewed.value, data, TooltipViewedEventData.serializer())
}
