/*
 * Each key is a const val, so it is a compile-time String that can be used in annotations as well
 * as in calls. Two constants with identical text would name the same key.
 */
package seek.base.seekmax.domain.di

/**
 * The names the learning area's repositories are registered under (several share a type, so a
 * lookup names the one it wants).
 */
object SeekMaxRepositories {
    const val SEEK_MAX_MODULE = "seekMaxModule"
    const val CATEGORY_SEEK_MAX_MODULES = "categorySeekMaxModules"
    /**
     * CreateSeekMaxModuleBookmarkRepository and DeleteSeekMaxModuleBookmarkRepository are both
     * MutableRepository<Boolean, String>, so a type alone cannot tell them apart, but these two
     * names can.
     */
    const val CREATE_SEEK_MAX_MODULE_BOOKMARK = "createSeekMaxModuleBookmark"
    const val DELETE_SEEK_MAX_MODULE_BOOKMARK = "deleteSeekMaxModuleBookmark"
    const val SEEK_MAX_MODULE_LIKED_STATUS = "seekMaxModuleLikedStatus"
    /**
     * The progress and clicked-event repositories both give Unit, but their delta types differ:
     * ModuleProgressDelta and String.
     */
    const val SEND_SEEK_MAX_MODULE_PROGRESS = "sendSeekMaxModuleProgress"
    const val SEND_SEEK_MAX_MODULE_CLICKED_EVENT = "sendSeekMaxModuleClickedEvent"
    const val SIGNED_IN_SEEK_MAX_MODULE_CLICKED_EVENT = "signedInSeekMaxModuleClickedEvent"
    const val RELATED_SEEK_MAX_MODULES = "relatedSeekMaxModules"
    const val SEEK_MAX_FEED_MODULES = "seekMaxFeedModules"
    const val RECENTLY_ADDED_SEEK_MAX_MODULES = "recentlyAddedSeekMaxModules"
    const val TRENDING_SEEK_MAX_MODULES = "trendingSeekMaxModules"
    const val FEATURED_SEEK_MAX_COLLECTIONS = "featuredSeekMaxCollections"
    const val SIGNED_IN_RECOMMENDED_SEEK_MAX_MODULES = "signedInRecommendedSeekMaxModules"
    const val SEEK_MAX_MODULES_IN_PROGRESS = "seekMaxModulesInProgress"
    const val BOOKMARKED_SEEK_MAX_MODULES = "bookmarkedSeekMaxModules"
    const val SEARCH_SEEK_MAX_MODULES = "searchSeekMaxModules"
    const val BRIGHTCOVE_VIDEO = "brightcoveVideo"
    const val ALDA_REL_GROUPS = "aldaRelGroups"
    const val ALDA_REL_GROUP = "aldaRelGroup"
    const val ALDA_REL_GROUP_FOLLOW = "aldaRelGroupFollow"
    const val SEEK_MAX_CERTIFICATES = "seekMaxCertificates"
    const val SEEK_MAX_CERTIFICATE_STATUS = "seekMaxCertificateStatus"
    const val SEEK_MAX_CERTIFICATE_DOWNLOAD = "seekMaxCertificateDownload"
    const val ONBOARDING_TASKS = "onboardingTasks"
}
