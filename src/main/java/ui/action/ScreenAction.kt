/*
 * Lists every event the screen's MVI layer can receive as one sealed hierarchy, so a `when` over
 * it can cover all cases exhaustively. Events with no input are singleton objects. Events that
 * need input carry it as data class fields, such as URIs, bookmark flags, impression details,
 * certification targets and video playback settings.
 */
package ui.action

import app.renrelin.analytics.ContentType
import feed.CertificationTarget
import java.net.URI
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.seekmax.domain.model.SeekMaxVideo
import seek.base.seekmax.presentation.model.HyperLinkClickSource
import seek.base.seekmax.presentation.videoplayer.PlayerSize

sealed class ScreenAction : MviEvent {
	/**
	 * Carries the quiz URI as a `URI`. OnHyperlinkPressed instead takes a plain string URL
	 * together with its click source.
	 */
	data class OnAttemptQuiz(val uri: URI) : ScreenAction()
	data object ScreenDisplayed : ScreenAction()
	data class OnHyperlinkPressed(
		val url: String,
		val linkClickSource: HyperLinkClickSource,
	) : ScreenAction()

	data class OnBookmarkAction(val bookmark: Boolean) : ScreenAction()

	data object OnLikeModulePressed : ScreenAction()

	/**
	 * The content id, listing position and content type together identify which item was seen and
	 * where it was.
	 */
	data class OnContentImpression(
		val contentId: String,
		val listingPosition: Int,
		val contentType: ContentType
	) : ScreenAction()

	data object OnLikeModuleAction : ScreenAction()

	data object OnAchievementsRequest : ScreenAction()

	data class OnBookmarkPressed (val bookmark: Boolean) : ScreenAction()

	/**
	 * Each certification bottom-sheet event carries the target the sheet was shown for, either the
	 * quiz at its URI or the certificate.
	 */
	data class OnCertificationBottomSheetVisible(
		val certification: CertificationTarget
	) : ScreenAction()

	data class OnCertificationBottomSheetDismiss(
		val certification: CertificationTarget
	) : ScreenAction()

	data class OnCertificationBottomSheetDismissCta(
		val certification: CertificationTarget
	) : ScreenAction()

	data class CompletedCertificationBannerPressed(
		val certification: CertificationTarget
	) : ScreenAction()

	/**
	 * `playerSize` defaults to PlayerSize.Default, so callers that give no size start playback at
	 * that size.
	 */
	data class OnPlayVideoOfEpisodicModule(
		val video: SeekMaxVideo,
		val moduleId: String,
		val playerSize: PlayerSize = PlayerSize.Default
	) : ScreenAction()

	data class OnPlayerSizeChanged(
		val playerSize: PlayerSize
	) : ScreenAction()

	data object BackButtonPressed : ScreenAction()

	data class TagPressed(val tag: String) : ScreenAction()

	data object OnSharePressed : ScreenAction()

	data object OnToastDismiss : ScreenAction()

	data object OnUpdatePersonalDetailsBottomSheetVisible : ScreenAction()

	data object OnUpdatePersonalDetailsBottomSheetCtaPressed : ScreenAction()

	data object OnBookmarksBottomSheetDismiss : ScreenAction()

	data object OnBookmarksBottomSheetCtaPressed : ScreenAction()
}
