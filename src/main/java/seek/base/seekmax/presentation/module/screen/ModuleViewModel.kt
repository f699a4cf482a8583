/*
 * Holds the module screen's state as a single flow that starts as Loading and becomes Content or
 * Error. The module stream and the related-modules flow are collected in parallel, and both end in
 * show, which rebuilds Content from the latest module and related list while carrying over what
 * the viewer set on screen. Like and bookmark first wait for a settled auth state and send
 * signed-out viewers to sign in. Their results update both the shown content and the cached
 * module, so a later rebuild keeps them. Other changes go through updateContent, which leaves
 * non-Content states alone.
 */
package seek.base.seekmax.presentation.module.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.seekmax.helpers.VideoProgressMapper
import authstate.isLoggedIn
import components.BookmarkAction
import components.LikeAction
import drm.ModuleSummaryState
import java.net.URI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import moduledetail.ModuleDetailUiState
import resource.Resource
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.SeekMaxModuleDetail
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.skills.module.BookmarkModule
import seek.base.seekmax.domain.usecase.skills.module.GetRelatedSeekMaxModules
import seek.base.seekmax.domain.usecase.skills.module.GetSeekMaxModuleById
import seek.base.seekmax.domain.usecase.skills.module.SendSeekMaxModuleClickedEvent
import seek.base.seekmax.domain.usecase.skills.module.SetSeekMaxModuleLikedStatus
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.extensions.toModuleDetailUiModel
import seek.base.seekmax.presentation.extensions.toModuleUiModels
import seek.base.seekmax.presentation.handler.auth.SeekMaxAuthHandler
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction
import seek.base.seekmax.presentation.module.screen.types.ModuleNavigationAction
import feed.CertificationSheetEvent
import feed.CertificationTarget
import ui.action.ScreenAction

/**
 * The module screen: the module of the route (read afresh, then as it changes), its related
 * modules, the video to play, and the viewer's like and bookmark, which a signed-out viewer is
 * asked to sign in for first (the action runs once signed in). Opening the screen sends the module's
 * click. With bookmarks on, a bookmark added shows the bookmarks sheet, which opens the bookmarks;
 * the earned certificate's banner and sheet open the achievements (a quiz's, the quiz).
 */
class ModuleViewModel(
    private val getSeekMaxModuleById: GetSeekMaxModuleById,
    private val getRelatedSeekMaxModules: GetRelatedSeekMaxModules,
    private val setSeekMaxModuleLikedStatus: SetSeekMaxModuleLikedStatus,
    private val bookmarkModule: BookmarkModule,
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
    private val seekMaxAuthHandler: SeekMaxAuthHandler,
    private val sendSeekMaxModuleClickedEvent: SendSeekMaxModuleClickedEvent,
    private val isFeatureToggleOn: IsFeatureToggleOn,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<ModuleDetailUiState, ScreenAction, ModuleNavigationAction>() {

    /**
     * Read once from the saved state handle when the view model is built; the id, origin and
     * listing position come from here.
     */
    private val routeArgs: ModuleRouteArgs = ModuleScreen.getRoute().getArgs(savedStateHandle)

    override val state = MutableStateFlow<ModuleDetailUiState>(ModuleDetailUiState.Loading)

    /**
     * Last module received. It is kept so that related modules arriving later can rebuild the
     * content, and so that likes and bookmarks survive the next rebuild.
     */
    private var module: SeekMaxModuleDetail? = null
    /**
     * Null until the related flow first emits, so the module is shown without related modules
     * until then.
     */
    private var relatedModules: List<ModuleSummaryState>? = null

    init {
        // The click event is sent in its own coroutine, alongside loading.
        launchSafely { sendSeekMaxModuleClickedEvent.send(routeArgs.id) }
        viewModelScope.launch {
            // A Failure shows the error only when no module has been shown yet, so cached content
            // stays up. An exception thrown by the stream, though, replaces any state with Error.
            getSeekMaxModuleById.stream(RepositoryParam.RepositoryIdParam(routeArgs.id))
                .catch { state.value = ModuleDetailUiState.Error((it as? DomainException)?.errorReason ?: ErrorReason.Errored()) }
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> show(resource.data)
                        is Resource.Failure -> if (module == null) state.value = ModuleDetailUiState.Error(resource.reason)
                        is Resource.Loading -> Unit
                    }
                }
        }
        launchSafely {
            getRelatedSeekMaxModules.execute(routeArgs.id).collect { related ->
                relatedModules = related.filter { it.id != routeArgs.id }.toModuleUiModels()
                module?.let(::show)
            }
        }
    }

    /** Shows [detail], keeping what the viewer chose on this screen (the video playing, the toast). */
    private fun show(detail: SeekMaxModuleDetail) {
        module = detail
        // The previous content, if there is one, supplies the toast, the certification state and
        // the sheet, so a rebuild does not reset them.
        val current = state.value as? ModuleDetailUiState.Content
        val content = detail.toModuleDetailUiModel(
            relatedModules = relatedModules,
            toast = current?.toast,
            currentCertificationUiState = current?.certificationUiState,
            currentShowCertificationBottomSheet = current?.bottomSheet,
            listingPosition = routeArgs.listingPosition,
            actionOrigin = routeArgs.actionOrigin,
            shouldShowBookmarksBottomSheetOnBookmark = isFeatureToggleOn(BOOKMARKS_TOGGLE),
            isProfileNameBlank = false,
        )
        // When the rebuilt module's video differs from the one playing, the playing video is kept.
        // For example, a viewer playing episode 2 keeps it when the module re-emits with episode
        // 1. Otherwise the new model is used with the playing flag carried over. The bookmarks
        // sheet flag is carried over in both cases.
        state.value = if (current != null && current.videoProgressUiModel?.videoId != content.videoProgressUiModel?.videoId &&
            current.isPlaying
        ) {
            content.copy(videoProgressUiModel = current.videoProgressUiModel, isPlaying = true)
        } else {
            content.copy(isPlaying = current?.isPlaying ?: false)
        }.copy(showBookmarksBottomSheet = current?.showBookmarksBottomSheet ?: false)
    }

    /**
     * Like and bookmark, from either the button or the action, all pass through whenSignedIn. A
     * hyperlink that does not parse as a URI is dropped, and actions not listed do nothing.
     */
    override fun handleEvent(event: ScreenAction) {
        when (event) {
            is ScreenAction.OnPlayVideoOfEpisodicModule -> playVideo(event)
            is ScreenAction.OnLikeModulePressed, is ScreenAction.OnLikeModuleAction -> whenSignedIn { like() }
            is ScreenAction.OnBookmarkPressed -> whenSignedIn { bookmark(event.bookmark) }
            is ScreenAction.OnBookmarkAction -> whenSignedIn { bookmark(event.bookmark) }
            is ScreenAction.OnAttemptQuiz -> navigate(ModuleNavigationAction.OpenUrl(event.uri, "seekmax quiz"))
            is ScreenAction.OnHyperlinkPressed -> runCatching { URI(event.url) }.getOrNull()
                ?.let { navigate(ModuleNavigationAction.OpenUrl(it, "seekmax module link")) }
            is ScreenAction.BackButtonPressed -> navigate(ModuleNavigationAction.Back)
            is ScreenAction.OnToastDismiss -> updateContent { it.copy(toast = null) }
            is ScreenAction.OnCertificationBottomSheetDismiss,
            is ScreenAction.OnCertificationBottomSheetDismissCta -> updateContent { it.copy(bottomSheet = CertificationSheetEvent.Hide) }
            is ScreenAction.OnAchievementsRequest -> {
                // The sheet is hidden in the state before leaving, so it is no longer requested
                // when the screen shows again.
                updateContent { it.copy(bottomSheet = CertificationSheetEvent.Hide) }
                navigate(ModuleNavigationAction.OpenAchievements(ACTION_ORIGIN))
            }
            is ScreenAction.CompletedCertificationBannerPressed -> when (val target = event.certification) {
                is CertificationTarget.Certification -> navigate(ModuleNavigationAction.OpenAchievements(ACTION_ORIGIN))
                is CertificationTarget.Quiz -> navigate(ModuleNavigationAction.OpenUrl(target.uri, "seekmax quiz"))
            }
            is ScreenAction.OnBookmarksBottomSheetDismiss -> updateContent { it.copy(showBookmarksBottomSheet = false) }
            is ScreenAction.OnBookmarksBottomSheetCtaPressed -> {
                updateContent { it.copy(showBookmarksBottomSheet = false) }
                navigate(ModuleNavigationAction.RailCard(RailCardNavigationAction.OpenBookmarks(ACTION_ORIGIN)))
            }
            else -> Unit
        }
    }

    private fun playVideo(event: ScreenAction.OnPlayVideoOfEpisodicModule) {
        // Ignored until a module has arrived, since the player model needs its categories and its
        // video count.
        val detail = module ?: return
        // A module counts as episodic with more than one video: for example, 3 videos gives true,
        // while 1 or none gives false. The category is the first category's tracking string, or an
        // empty string.
        updateContent {
            it.copy(
                videoProgressUiModel = VideoProgressMapper.buildPlayerModel(
                    moduleId = event.moduleId,
                    video = event.video,
                    learningCategory = detail.categories?.firstOrNull()?.trackingString ?: "",
                    actionOrigin = routeArgs.actionOrigin,
                    listingPosition = routeArgs.listingPosition,
                    isEpisodic = (detail.videos?.size ?: 0) > 1,
                ),
                isPlaying = true,
            )
        }
    }

    private fun like() = launchSafely(onException = ::showFailure) {
        // The request is the opposite of what is shown: a module shown as liked is sent as
        // unliked.
        val content = state.value as? ModuleDetailUiState.Content ?: return@launchSafely
        val liked = !content.isLiked
        // The server's answer, not the requested value, sets the liked flag and the count label
        // shown.
        val status = setSeekMaxModuleLikedStatus.execute(content.id, liked)
        updateContent {
            it.copy(
                isLiked = status.isLiked,
                engagement = it.engagement.copy(
                    like = LikeAction(CalreMex(status.likeCount, status.likeLabel), status.isLiked, status.isLiked)
                ),
            )
        }
        // The cached module is updated too, so a later show rebuilds with the new like instead of
        // the old one.
        module = module?.copy(
            likedV3 = status.isLiked,
            socialData = module!!.socialData.copy(exactLikeCount = CalreMex(status.likeCount, status.likeLabel)),
        )
    }

    private fun bookmark(bookmark: Boolean) = launchSafely(onException = ::showFailure) {
        val content = state.value as? ModuleDetailUiState.Content ?: return@launchSafely
        // The returned value drives the state. With the toggle on, adding a bookmark shows the
        // sheet and no toast; adding with the toggle off shows the added toast; removing always
        // shows the removed toast.
        val bookmarked = bookmarkModule.execute(content.id, bookmark)
        module = module?.copy(isBookmarked = bookmarked)
        updateContent {
            it.copy(
                engagement = it.engagement.copy(bookmark = BookmarkAction(bookmarked, bookmarked)),
                toast = when {
                    bookmarked && it.shouldShowBookmarksBottomSheetOnBookmark -> null
                    bookmarked -> R.string.seekmax_bookmarks_added
                    else -> R.string.seekmax_bookmarks_removed
                },
                showBookmarksBottomSheet = bookmarked && it.shouldShowBookmarksBottomSheetOnBookmark,
            )
        }
    }

    /** Runs [action] for a signed-in viewer; a signed-out one is asked to sign in, then it runs. */
    private fun whenSignedIn(action: () -> Unit) = launchSafely {
        // Waits for the first auth state that is not still loading, so a press during startup is
        // not sent to sign-in by mistake.
        if (getSeekMaxAuthState.execute().first { it !is app.refresh.SeekMaxAuthState.LoadingAuthState }.isLoggedIn()) {
            action()
        } else {
            // Sign-in needs an activity, so the request travels as a navigation action; the action
            // runs again only after a successful sign-in.
            navigate(ModuleNavigationAction.RequireSignIn { activity ->
                seekMaxAuthHandler.requestSignIn(activity = activity, onSuccess = { action() })
            })
        }
    }

    /**
     * Every domain failure of like or bookmark shows the same failure toast.
     */
    private fun showFailure(exception: DomainException) {
        updateContent { it.copy(toast = R.string.seekmax_action_failed) }
    }

    private fun updateContent(change: (ModuleDetailUiState.Content) -> ModuleDetailUiState.Content) {
        // Applies change only to Content. Loading and Error pass through unchanged, so actions
        // that arrive before the module loads are ignored.
        state.update { current -> (current as? ModuleDetailUiState.Content)?.let(change) ?: current }
    }

    private companion object {
        /**
         * Origin sent with the achievements and bookmarks opened from this screen.
         */
        const val ACTION_ORIGIN = "seekmax module"
        /**
         * Feature toggle checked on every show; it decides whether adding a bookmark shows the
         * sheet instead of a toast.
         */
        const val BOOKMARKS_TOGGLE = "seekMaxBookmarks"
    }
}
