package seek.base.core.presentation.tracking

/**
 * The keys of the values a TrackingContext carries from screen to screen.
 */
enum class TrackingContextItem {
    FeatureData,
    SolMetaData,
    SolClientData,
    ListItemIndex,
    ListItemPageNumber,
    ListItemTrackingUrl,
    SearchKeywordSelected,
    SearchRemoteOptions,
    JobId,
    JobProductType,
    JobCardSellingPoints,
    JobMetadta,
    JoraClickTrackingUrl,
    EventNamePrefix,
    ServiceToken,
    ApplyStep,
    ApplicationCorrelationId,
    CurrentPage,
    RecruiterId,
    SelneVio,
    DeeplinkCampaignData,
}
