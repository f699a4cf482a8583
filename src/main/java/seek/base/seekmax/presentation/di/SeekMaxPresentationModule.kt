/*
 * Declares the Koin dependency graph for the SeekMax presentation layer: a navigation factory, a
 * sign-in router factory, and one view model per screen. Each view model sits inside a scope keyed
 * to its screen type, so it can only be resolved from a Koin scope attached to that screen. Most
 * constructor arguments come from get(), which resolves each one by the parameter's expected type
 * from definitions elsewhere in the graph. Any such type with no definition fails when the view
 * model is first created, not when the module loads.
 */
package seek.base.seekmax.presentation.di

import androidx.lifecycle.SavedStateHandle
import navigation.SeekMaxNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.domain.di.CoroutineScopes
import seek.base.core.presentation.navigation.SeekRouter
import seek.base.seekmax.presentation.SeekMaxRouter
import seek.base.seekmax.presentation.home.screen.HomeScreen
import seek.base.seekmax.presentation.home.screen.HomeViewModel
import seek.base.seekmax.presentation.landing.screen.LandingScreen
import seek.base.seekmax.presentation.landing.screen.LandingViewModel
import seek.base.seekmax.presentation.learningcategory.main.screen.LearningCategoryMainScreen
import seek.base.seekmax.presentation.learningcategory.main.screen.LearningCategoryMainViewModel
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxScreen
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxViewModel
import seek.base.seekmax.presentation.me.mythreads.screen.MyThreadsScreen
import seek.base.seekmax.presentation.me.mythreads.screen.MyThreadsViewModel
import seek.base.seekmax.presentation.module.screen.ModuleScreen
import seek.base.seekmax.presentation.module.screen.ModuleViewModel
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingScreen
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingViewModel
import seek.base.seekmax.presentation.search.result.screen.SearchResultScreen
import seek.base.seekmax.presentation.search.result.screen.SearchResultViewModel
import seek.base.seekmax.presentation.thread.create.screen.ThreadCreateScreen
import seek.base.seekmax.presentation.thread.create.screen.ThreadCreateViewModel
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicScreen
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicViewModel
import seek.base.seekmax.presentation.thread.image.screen.ThreadImageScreen
import seek.base.seekmax.presentation.thread.image.screen.ThreadImageViewModel
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainScreen
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainViewModel
import seek.base.seekmax.presentation.thread.reply.screen.ThreadReplyScreen
import seek.base.seekmax.presentation.thread.reply.screen.ThreadReplyViewModel
import seek.base.seekmax.presentation.thread.report.screen.ThreadReportScreen
import seek.base.seekmax.presentation.thread.report.screen.ThreadReportViewModel
import seek.base.seekmax.presentation.thread.trending.screen.ThreadTrendingScreen
import seek.base.seekmax.presentation.thread.trending.screen.ThreadTrendingViewModel
import seek.base.seekmax.presentation.videoplayer.screen.VideoPlayerScreen
import seek.base.seekmax.presentation.videoplayer.screen.VideoPlayerViewModel
import signin.SignInRegisterRouter

/**
 * Silences the static-analysis rule for long functions, since the single module block holds every
 * screen definition.
 */
@Suppress("LongMethod")
public fun seekMaxPresentationModule(): Module {
    // Builds a new Module each time the function runs, so callers that load it more than once get
    // separate module instances.
    return module {
        // The SeekRouter is a definition parameter, not a graph dependency, so callers must pass
        // it through parametersOf. A factory returns a new SeekMaxRouter on every request, each
        // wrapping whatever router was passed.
        factory<SeekMaxNavigation> { (router: SeekRouter) ->
            SeekMaxRouter(
                router = router
            )
        }

        // A factory rather than a singleton, so each view model that asks for SignInRegisterRouter
        // gets its own instance. Its compose handler is resolved from the graph at that moment.
        factory {
            SignInRegisterRouter(
                signInRegisterComposeHandler = get()
            )
        }

        // Binds LandingViewModel to the LandingScreen scope, so resolving it from outside a scope
        // of that type finds no definition.
        scope<LandingScreen> {
            // The destructured SavedStateHandle must be supplied as the first definition parameter
            // by whoever requests the view model. A missing parameter fails at creation time.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                LandingViewModel(
                    getLandingInfo = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<HomeScreen> {
            // Unlike most screens here, this definition takes no parameters. Its SavedStateHandle
            // comes from get(), so it must be resolvable from the graph or the calling context
            // instead of being passed in.
            viewModel {
                HomeViewModel(
                    getAvatar = get(),
                    getSeekMaxCategoriesHome = get(),
                    getRecentlyAddedModules = get(),
                    getHeroRail = get(),
                    getThreadSummaries = get(),
                    getMoreVideosOnSeekMax = get(),
                    getSeekMaxModulesInProgress = get(),
                    getRecommendedSeekMaxModules = get(),
                    getLandingInfo = get(),
                    getAuthState = get(),
                    analyticsTracker = get(),
                    refreshThreadSummaries = get(),
                    signInRegisterRouter = get(),
                    systemInfo = get(),
                    isFeatureToggleOn = get(),
                    savedStateHandle = get()
                )
            }
        }

        scope<ModuleScreen> {
            // Every other argument is resolved by type, but the coroutine scope is looked up by
            // qualifier.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                ModuleViewModel(
                    deleteModuleById = get(),
                    getAuthState = get(),
                    getSeekMaxModuleById = get(),
                    sendSeekMaxModulePersonalisationEvent = get(),
                    getRelatedSeekMaxModules = get(),
                    isFeatureToggleOn = get(),
                    systemInfo = get(),
                    coroutineScope = get(qualifier = named(CoroutineScopes.SeekApplicationCoroutineScope)),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<ThreadMainScreen> {
            // Needs the most collaborators of the thread screens: thread and comment loading, like
            // toggling, deletion, and updates to both the thread detail and summary social data.
            // It receives the same named coroutine scope as the module and video player screens.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                ThreadMainViewModel(
                    getSeekMaxThreadById = get(),
                    getCommentsCollectionByThreadId = get(),
                    getLandingInfo = get(),
                    getAuthState = get(),
                    signInRegisterRouter = get(),
                    setThreadLikedStatus = get(),
                    setCommentLikedStatus = get(),
                    updateSocialDataThreadDetailById = get(),
                    updateSocialDataThreadSummaryById = get(),
                    deleteThread = get(),
                    deleteComment = get(),
                    systemInfo = get(),
                    coroutineScope = get(qualifier = named(CoroutineScopes.SeekApplicationCoroutineScope)),
                    isFeatureToggleOn = get(),
                    savedStateHandle = savedStateHandle,
                )
            }
        }

        scope<ThreadCreateScreen> {
            // Like HomeViewModel, it declares no parameters and resolves its SavedStateHandle
            // through get(). Callers therefore pass nothing when requesting it.
            viewModel {
                ThreadCreateViewModel(
                    getAvatar = get(),
                    getEndpoint = get(),
                    createThread = get(),
                    threadImageHandler = get(),
                    systemInfo = get(),
                    savedStateHandle = get()
                )
            }
        }

        scope<ThreadCreateChooseTopicScreen> {
            // Shares getSeekMaxCategoriesThreadCreate with the trending screen. Both resolve it by
            // type, so they use whatever single definition the graph holds for that type.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                ThreadCreateChooseTopicViewModel(
                    getSeekMaxCategoriesThreadCreate = get(),
                    systemInfo = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<VideoPlayerScreen> {
            // The video player is the third definition that receives the
            // SeekApplicationCoroutineScope-qualified scope. Progress and viewed-event use cases
            // are injected beside it.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                VideoPlayerViewModel(
                    getBrightcoveVideoSetting = get(),
                    getAuthState = get(),
                    sendSeekMaxVideoViewedEvent = get(),
                    sendSeekMaxModuleProgress = get(),
                    updateModuleVideoProgressById = get(),
                    coroutineScope = get(qualifier = named(CoroutineScopes.SeekApplicationCoroutineScope)),
                    systemInfo = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<ThreadTrendingScreen> {
            // Like the category, search result and home screens, it gets auth state, landing info
            // and a SignInRegisterRouter. Because that router is a factory, each of these view
            // models holds a separate router instance.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                ThreadTrendingViewModel(
                    getThreadSummariesByCategory = get(),
                    getSeekMaxCategoriesThreadCreate = get(),
                    isFeatureToggleOn = get(),
                    systemInfo = get(),
                    getAuthState = get(),
                    getLandingInfo = get(),
                    signInRegisterRouter = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<LearningCategoryMainScreen> {
            // The savedStateHandle is taken from the first definition parameter, in the same way
            // as the other parameterised scopes.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                LearningCategoryMainViewModel(
                    getSeekMaxModulesByCategory = get(),
                    getThreadSummariesCollectionByCategory = get(),
                    isFeatureToggleOn = get(),
                    systemInfo = get(),
                    getLandingInfo = get(),
                    getAuthState = get(),
                    signInRegisterRouter = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<ThreadReplyScreen> {
            // Shares threadImageHandler with ThreadCreateViewModel. Whether both get the same
            // instance depends on how that handler is defined elsewhere in the graph.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                ThreadReplyViewModel(
                    createComment = get(),
                    threadImageHandler = get(),
                    systemInfo = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<SearchLandingScreen> {
            // The smallest non-trivial definition: only system info and the passed
            // SavedStateHandle.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                SearchLandingViewModel(
                    systemInfo = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<ThreadReportScreen> {
            // Takes both comment and thread report use cases, so a single view model definition
            // serves reports of either kind.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                ThreadReportViewModel(
                    getEndpoint = get(),
                    reportComment = get(),
                    reportThread = get(),
                    systemInfo = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<SearchResultScreen> {
            // Module and thread search use cases are injected together, so one view model loads
            // both result types.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                SearchResultViewModel(
                    getSearchSeekMaxModules = get(),
                    getSearchSeekMaxThreads = get(),
                    getAuthState = get(),
                    getLandingInfo = get(),
                    signInRegisterRouter = get(),
                    isFeatureToggleOn = get(),
                    systemInfo = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<MySeekMaxScreen> {
            // Declares the scoped view model for MySeekMaxScreen. It takes its SavedStateHandle
            // from the first definition parameter.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                MySeekMaxViewModel(
                    getAuthState = get(),
                    getMySeekMaxProfile = get(),
                    getSeekMaxProfileInfo = get(),
                    isFeatureToggleOn = get(),
                    signInRegisterRouter = get(),
                    systemInfo = get(),
                    savedStateHandle = savedStateHandle
                )
            }
        }

        scope<MyThreadsScreen> {
            // The third definition that resolves SavedStateHandle through get() rather than a
            // definition parameter.
            viewModel {
                MyThreadsViewModel(
                    getMyThreadSummariesCollection = get(),
                    isFeatureToggleOn = get(),
                    systemInfo = get(),
                    savedStateHandle = get()
                )
            }
        }

        scope<ThreadImageScreen> {
            // Depends on nothing but the passed SavedStateHandle. The screen still needs a
            // ThreadImageScreen scope to resolve it.
            viewModel { (savedStateHandle: SavedStateHandle) ->
                ThreadImageViewModel(
                    savedStateHandle = savedStateHandle
                )
            }
        }
    }
}

/**
 * Delegates to seekMaxPresentationModule, so each call also produces a fresh Module with the same
 * definitions.
 */
public fun getSeekMaxPresentationModule(): Module {
    return seekMaxPresentationModule()
}
