/*
 * Declares the Koin modules that build the learning and community screens' view models, use cases
 * and repositories. Definitions marked single are built once and shared by every later lookup,
 * while factory definitions build a new instance per lookup and view model definitions one per
 * owner. Several repositories are bound under string qualifiers, so the use cases that read them
 * must ask with the same name; others are built inline inside their use case's factory and so
 * belong to that one use case. The top-level list gathers the four modules for startup.
 */
package seek.base.seekmax.presentation.di

import seek.base.seekmax.data.repository.community.careertab.RenreLinBottomSheetSeenRepository
import seek.base.common.repository.SeenRepository
import seek.base.seekmax.domain.usecase.GetAvatar
import seek.base.seekmax.domain.usecase.bottomnav.GetSeekMaxActivityResult
import seek.base.seekmax.domain.usecase.bottomnav.SeekMaxActivityResults
import seek.base.seekmax.domain.usecase.bottomnav.SetSeekMaxActivityResult
import seek.base.seekmax.domain.usecase.community.careertab.MarkRenreLinBottomSheetSeen
import seek.base.seekmax.domain.usecase.community.careertab.ShouldShowRenreLinBadgeAndBottomSheet
import seek.base.seekmax.presentation.screen.bottomnav.careerhub.RenreLinViewModel
import seek.base.seekmax.presentation.screen.careerhub.landing.LandingViewModel
import seek.base.seekmax.presentation.screen.renrelin.RenreLinTracker
import app.social.thread.ThreadPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import seek.base.seekmax.presentation.category.list.screen.CategoryGroupListViewModel
import seek.base.seekmax.presentation.category.main.screen.CategoryMainViewModel
import seek.base.seekmax.presentation.handler.auth.SeekMaxAuthHandler
import seek.base.seekmax.presentation.me.achievements.screen.AchievementsViewModel
import seek.base.seekmax.presentation.me.bookmarks.screen.BookmarksViewModel
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxViewModel
import seek.base.seekmax.presentation.me.mythreads.screen.MyThreadsViewModel
import seek.base.seekmax.presentation.module.screen.ModuleViewModel
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxViewModel
import seek.base.seekmax.presentation.screen.pdf.CertificateViewerTracker
import seek.base.seekmax.presentation.screen.pdf.CertificateViewerTrackerImpl
import seek.base.seekmax.presentation.screen.pdf.CertificateViewerViewModel
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingViewModel
import seek.base.seekmax.presentation.search.result.screen.SearchResultViewModel
import seek.base.seekmax.presentation.videoplayer.VideoPlayerParams
import seek.base.seekmax.presentation.videoplayer.VideoPlayerViewModel
import seek.base.seekmax.presentation.model.RenreLinTabs
import seek.base.seekmax.presentation.screen.careerhub.category.CategorySectionViewModel
import seek.base.seekmax.presentation.screen.careerhub.skills.SkillsViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.Repository
import seek.base.core.data.cache.KeySetCacheImpl
import seek.base.seekmax.data.repository.community.thread.SeekMaxFeedThreadsRepository
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seek.base.seekmax.domain.usecase.skills.module.GetFeedThreads
import seek.base.seekmax.presentation.screen.careerhub.feed.FeedViewModel
import seek.base.seekmax.presentation.screen.careerhub.legacyfeed.LegacyFeedViewModel
import seek.base.seekmax.data.repository.community.thread.SeekMaxMoreThreadsRepository
import seek.base.seekmax.data.repository.community.thread.SeekMaxMyThreadsV2Repository
import seek.base.seekmax.data.repository.community.thread.SeekMaxPinnedThreadsRepository
import seek.base.seekmax.domain.usecase.community.thread.GetMoreThreads
import seek.base.seekmax.domain.usecase.community.thread.GetMyThreadSummariesCollection
import seek.base.seekmax.domain.usecase.community.thread.GetPinnedThreads
import seek.base.seekmax.presentation.screen.careerhub.community.CommunityViewModel
import seek.base.seekmax.data.repository.community.thread.SeekMaxThreadDetailRepository
import seek.base.seekmax.domain.usecase.community.thread.GetThreadDetail
import seek.base.seekmax.domain.usecase.community.thread.LikeThread
import seek.base.seekmax.domain.usecase.community.thread.VoteOnPoll
import seek.base.seekmax.data.repository.community.thread.SeekMaxThreadPollStatusRepository
import seek.base.seekmax.domain.usecase.ReportThread
import seek.base.seekmax.domain.usecase.ReportComment
import seek.base.seekmax.domain.usecase.SetCommentLikedStatus
import seek.base.seekmax.data.repository.ReportSeekMaxCommentRepository
import seek.base.seekmax.data.repository.community.comment.SeekMaxCommentLikedStatusRepository
import seek.base.seekmax.domain.usecase.community.reply.GetCommentReplies
import seek.base.seekmax.domain.usecase.community.reply.ReplyToComment
import seek.base.seekmax.data.repository.community.thread.SeekMaxCommentRepliesRepository
import seek.base.seekmax.data.repository.community.thread.SeekMaxCommentReplyRepository
import seek.base.seekmax.data.repository.community.thread.ReportSeekMaxThreadRepository
import seek.base.seekmax.data.repository.community.thread.SeekMaxThreadLikedStatusRepository
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadViewModel
import seek.base.seekmax.domain.usecase.community.thread.CreateThread
import seek.base.seekmax.data.repository.community.thread.SeekMaxCreateThreadRepository
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainViewModel
import seek.base.seekmax.data.repository.community.careerhub.SeekMaxNotificationsRepository
import seek.base.seekmax.domain.usecase.community.careerhub.GetSeekMaxNotifications
import seek.base.seekmax.domain.usecase.community.careerhub.GetSeekMaxUnreadNotificationsCount
import seek.base.seekmax.domain.usecase.community.careerhub.MarkSeekMaxNotificationRead
import seek.base.seekmax.presentation.me.recentactivity.screen.RecentActivityViewModel
import seek.base.seekmax.presentation.screen.comment.detail.CommentDetailViewModel
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyViewModel
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicViewModel
import seek.base.seekmax.presentation.thread.image.screen.ThreadImageViewModel
import seek.base.seekmax.presentation.thread.report.screen.ThreadReportViewModel

/**
 * The learning and community modules, as far as their screens are in the build: the career hub
 * feed and the learning screens.
 */
fun seekMaxPresentationModules(): List<Module> = listOf(careerHubFeedModule(), learningScreensModule(), communityModule(), recentActivityModule())

/**
 * The learning screens' view models (the career hub's learning tab and its groups, the forwarding screen, a module and its player, a group and the
 * group list, search, the viewer's learning, bookmarks, achievements and a certificate), the sign-in
 * request they share and the certificate viewer's tracking.
 */
fun learningScreensModule(): Module = module {
    // A factory, so each view model that takes the sign-in handler gets its own instance.
    factory { SeekMaxAuthHandler(get(), get()) }
    // Bound to the interface, so consumers ask for CertificateViewerTracker and get this
    // implementation.
    factory<CertificateViewerTracker> { CertificateViewerTrackerImpl(get()) }
    // viewModelOf resolves every constructor parameter from the graph; a new parameter needs a
    // matching definition somewhere in the loaded modules.
    viewModelOf(::SeekMaxViewModel)
    viewModelOf(::ModuleViewModel)
    // The player's params come from the caller as a parameter at lookup time; the other five
    // arguments come from the graph.
    viewModel { (params: VideoPlayerParams) -> VideoPlayerViewModel(params, get(), get(), get(), get(), get()) }
    // Its SavedStateHandle, which holds the route arguments it reads at construction, is supplied
    // by Koin for view model definitions.
    viewModelOf(::CategoryMainViewModel)
    viewModelOf(::CategoryGroupListViewModel)
    viewModelOf(::SearchLandingViewModel)
    viewModelOf(::SearchResultViewModel)
    viewModelOf(::MySeekMaxViewModel)
    viewModelOf(::BookmarksViewModel)
    viewModelOf(::AchievementsViewModel)
    viewModelOf(::CertificateViewerViewModel)
    // Registered under the class's simple name, so callers must ask with that same qualifier.
    viewModel(named(SkillsViewModel::class.simpleName.toString())) { SkillsViewModel(get(), get(), get()) }
    // The selected tab is a per-lookup parameter, so one qualifier covers the view model for any
    // tab.
    viewModel(named(CategorySectionViewModel::class.simpleName.toString())) { (selectedTab: RenreLinTabs) ->
        CategorySectionViewModel(selectedTab, get(), get(), get(), get())
    }
}

/**
 * The career hub feed: the learning area's auth state (from the app's sign-in credentials, SeekAuth0Api),
 * the feed threads repository (one per app, its cache kept for the app's life), its use case and
 * the feed's view model.
 */
fun careerHubFeedModule(): Module = module {
    // One auth provider for the app, shared by the feed repository below and by anyone else asking
    // for it.
    single { GetSeekMaxAuthProvider(get()) }
    // Bound by qualifier as a Repository of thread lists; an unqualified request for that type
    // won't match this definition.
    single<Repository<List<ThreadPost>>>(named(FEED_THREADS_REPOSITORY)) {
        // Built once per app; its scope is made here with a fresh SupervisorJob, not tied to any
        // screen, so one failed child job doesn't cancel the repository's other work.
        SeekMaxFeedThreadsRepository(
            applicationScope = CoroutineScope(SupervisorJob()),
            cache = KeySetCacheImpl(keys = setOf(SeekMaxFeedThreadsRepository::class.java.simpleName)),
            graphqlClient = get(),
            getAppLocale = get(),
            getSeekMaxAuthProvider = get(),
        )
    }
    // Uses the qualified feed repository, so every GetFeedThreads, including the group screen's,
    // reads through the same repository instance.
    factory { GetFeedThreads(get(named(FEED_THREADS_REPOSITORY))) }
    // Named by its class, so it must be fetched with that qualifier; its five arguments come by
    // type.
    viewModel(named(FeedViewModel::class.simpleName.toString())) { FeedViewModel(get(), get(), get(), get(), get()) }
    viewModel(named(LegacyFeedViewModel::class.simpleName.toString())) {
        // The featured rail's title is read from resources when the view model is created.
        LegacyFeedViewModel(androidContext().getString(seek.base.seekmax.presentation.R.string.seekmax_featured_rail), get(), get(), get(), get(), get())
    }
    // One results holder for the app, so what SetSeekMaxActivityResult stores,
    // GetSeekMaxActivityResult can read.
    single { SeekMaxActivityResults() }
    factory { GetSeekMaxActivityResult(get()) }
    factory { SetSeekMaxActivityResult(get()) }
    // A single store under its own qualifier, so the badge check and the mark-seen use case see
    // the same seen flag.
    single<SeenRepository<Boolean, Boolean>>(named(RENRELIN_BOTTOM_SHEET_SEEN_REPOSITORY)) { RenreLinBottomSheetSeenRepository() }
    // The qualified get picks the seen repository; the second argument resolves by type.
    factory { ShouldShowRenreLinBadgeAndBottomSheet(get(named(RENRELIN_BOTTOM_SHEET_SEEN_REPOSITORY)), get()) }
    factory { MarkRenreLinBottomSheetSeen(get(named(RENRELIN_BOTTOM_SHEET_SEEN_REPOSITORY))) }
    factory { GetAvatar(get()) }
    factory { RenreLinTracker(get()) }
    viewModel(named(LandingViewModel::class.simpleName.toString())) { LandingViewModel(get()) }
    viewModel(named(RenreLinViewModel::class.simpleName.toString())) {
        // Takes the landing view model through the same qualifier it is declared under above.
        RenreLinViewModel(get(), get(), get(), get(named(LandingViewModel::class.simpleName.toString())), get(), get(), get(), get(), get(), get(), get(), get())
    }
}

/**
 * Qualifier tying the seen repository to the two use cases that read it.
 */
private const val RENRELIN_BOTTOM_SHEET_SEEN_REPOSITORY = "RenreLinBottomSheetSeenRepository"

/**
 * The career hub's community tab (its pinned and other threads' repositories, their use cases, the
 * poll vote and the tab's view model), a thread's screen (with its comments' likes), the report screen of a thread or comment, a comment's screen (with its replies), the reply screen, the create-thread screen with its choose-topic step, a thread's image and the viewer's own threads (one repository for the app's life).
 */
fun communityModule(): Module = module {
    // Each repository here is built inside its use case's factory, so every use case lookup gets a
    // fresh repository of its own.
    factory { GetPinnedThreads(SeekMaxPinnedThreadsRepository(get(), get(), get())) }
    factory { GetMoreThreads(SeekMaxMoreThreadsRepository(get(), get(), get())) }
    factory { VoteOnPoll(SeekMaxThreadPollStatusRepository(get(), get())) }
    // Qualified by class name like the other named view models.
    viewModel(named(CommunityViewModel::class.simpleName.toString())) { CommunityViewModel(get(), get(), get()) }
    factory { GetThreadDetail(SeekMaxThreadDetailRepository(get(), get(), get())) }
    factory { LikeThread(SeekMaxThreadLikedStatusRepository(get(), get())) }
    factory { ReportThread(ReportSeekMaxThreadRepository(get(), get())) }
    factory { ReplyToComment(SeekMaxCommentReplyRepository(get(), get())) }
    factory { SetCommentLikedStatus(SeekMaxCommentLikedStatusRepository(get(), get())) }
    factory { ReportComment(ReportSeekMaxCommentRepository(get(), get())) }
    viewModelOf(::ThreadMainViewModel)
    // Replies are read through their own repository, separate from the one that posts a reply.
    factory { GetCommentReplies(SeekMaxCommentRepliesRepository(get(), get())) }
    viewModelOf(::CommentDetailViewModel)
    viewModelOf(::PostReplyViewModel)
    viewModelOf(::ThreadReportViewModel)
    factory { CreateThread(SeekMaxCreateThreadRepository(get(), get())) }
    viewModelOf(::CreateThreadViewModel)
    // One my-threads repository for the app, with its own supervisor scope, shared by every
    // GetMyThreadSummariesCollection.
    single { SeekMaxMyThreadsV2Repository(CoroutineScope(SupervisorJob()), get(), get(), get()) }
    // Asks for the concrete repository type, which the single above provides.
    factory { GetMyThreadSummariesCollection(get<SeekMaxMyThreadsV2Repository>()) }
    viewModelOf(::MyThreadsViewModel)
    viewModelOf(::ThreadCreateChooseTopicViewModel)
    viewModelOf(::ThreadImageViewModel)
}

/**
 * The candidate's recent activity: their career hub notifications (one store for the app's life,
 * so a notification read stays read), its use cases and the screen's view model.
 */
fun recentActivityModule(): Module = module {
    // The single repository is handed to all three use cases below, so reading, counting unread
    // and marking read act on one instance.
    single { SeekMaxNotificationsRepository(get(), get()) }
    factory { GetSeekMaxNotifications(get()) }
    factory { GetSeekMaxUnreadNotificationsCount(get()) }
    factory { MarkSeekMaxNotificationRead(get()) }
    viewModelOf(::RecentActivityViewModel)
}

/**
 * Qualifier of the app-wide feed threads repository; as a top-level const it can sit at the end of
 * the file and still be used above.
 */
private const val FEED_THREADS_REPOSITORY = "seekMaxFeedThreadsRepository"
