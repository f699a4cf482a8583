/*
 * Draws the module screen from a ModuleDetailUiState and turns taps into ScreenActions passed to
 * emit. Loading and Error fill the screen with a spinner or a mapped message. Content lays out a
 * scrolling column with the toast drawn over it, then the certificate and bookmarks sheets, which
 * the state alone shows or hides. Taps on related modules are the one case that skips emit: they
 * navigate straight through the nav controller.
 */
package seek.base.seekmax.presentation.module.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import feed.CertificationSheetEvent
import feed.CertificationStatus
import feed.CertificationTarget
import moduledetail.ModuleDetailUiState
import seek.base.core.presentation.compose.bottomsheet.ModalBottomSheet
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.extensions.toSkillLevelLabelRes
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction
import seek.base.seekmax.presentation.videoplayer.VideoPlayerComponent
import seek.braid.compose.components.BraidToast
import seek.braid.compose.components.ToastDuration
import ui.action.ScreenAction

/**
 * The module: its player, text, episodes, like and bookmark buttons, certificate progress (and its
 * quiz; once earned, a banner), and the modules related to it; the certificate's sheet when it is
 * earned here, the bookmarks sheet when a bookmark is added.
 */
@Composable
fun ModuleView(state: ModuleDetailUiState, emit: (ScreenAction) -> Unit) {
    // Keyed on Unit, so ScreenDisplayed is emitted once when the view enters composition, not on
    // every state change.
    LaunchedEffect(Unit) { emit(ScreenAction.ScreenDisplayed) }
    when (state) {
        is ModuleDetailUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is ModuleDetailUiState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The error reason is turned into a message by the shared mapper and resolved to text
            // here.
            Text(SystemErrorMapper.messageFor(state.reason).resolve())
        }
        is ModuleDetailUiState.Content -> ModuleContent(state, emit)
    }
}

@Composable
private fun ModuleContent(state: ModuleDetailUiState.Content, emit: (ScreenAction) -> Unit) {
    val navController = LocalNavController.current
    val componentProvider = LocalComponentProvider.current
    // The toast is placed in the Box after the column so it draws on top of the scrolled content.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TextButton(onClick = { emit(ScreenAction.BackButtonPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
            // The player appears only while the state carries a video model, and it is rendered
            // through the component provider.
            state.videoProgressUiModel?.let { componentProvider.Render(VideoPlayerComponent(it)) }
            Text(state.title, style = MaterialTheme.typography.titleLarge)
            Text(state.author, style = MaterialTheme.typography.bodyMedium)
            Text(stringResource(state.skillLevel.toSkillLevelLabelRes()), style = MaterialTheme.typography.bodySmall)
            Text(state.headline, style = MaterialTheme.typography.bodyLarge)
            // Views arrives as a preformatted string; an empty one hides the line.
            if (state.views.isNotEmpty()) Text(stringResource(R.string.seekmax_module_views, state.views))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val like = state.engagement.like
                Button(onClick = { emit(ScreenAction.OnLikeModulePressed) }) {
                    // The wording switches between liked and like by the selected flag, filled
                    // with the count label, or with an empty string when calreMex is null.
                    Text(stringResource(if (like.selected) R.string.seekmax_module_liked_count else R.string.seekmax_module_like_count, like.calreMex?.label.orEmpty()))
                }
                val bookmarked = state.engagement.bookmark.isBookmarked
                // The button sends the opposite of the current bookmark, so the view model knows
                // which way to change it.
                Button(onClick = { emit(ScreenAction.OnBookmarkPressed(!bookmarked)) }) {
                    Text(stringResource(if (bookmarked) R.string.seekmax_btn_save else R.string.seekmax_btn_unsave))
                }
            }
            // Draws nothing unless the certification status is Certifying.
            Certification(state.certificationUiState, emit)
            // Null videos hide the whole episode list, header included. Each tap passes the video
            // together with this module's id.
            state.videos?.let { videos ->
                Text(stringResource(R.string.seekmax_episodes_label, videos.size), style = MaterialTheme.typography.titleMedium)
                videos.forEach { video ->
                    Text(
                        video.title,
                        Modifier.clickable { emit(ScreenAction.OnPlayVideoOfEpisodicModule(video, state.id)) }.padding(vertical = 4.dp),
                    )
                }
            }
            // A null or empty list hides the section header too.
            state.relatedModules?.takeIf { it.isNotEmpty() }?.let { related ->
                Text(stringResource(R.string.seekmax_module_more_videos_like_this), style = MaterialTheme.typography.titleMedium)
                related.forEachIndexed { position, module ->
                    Text(
                        module.title,
                        Modifier.clickable {
                            // Navigates at once with the tapped position and this screen's fixed
                            // origin, without going through the view model; the recommendation
                            // model is null.
                            RailCardNavigationAction.OpenModule(module.id, MORE_VIDEOS_LIKE_THIS, position, null).navigate(navController)
                        }.padding(vertical = 4.dp),
                    )
                }
            }
        }
        // The toast holds a string resource id. Dismissing it emits OnToastDismiss, which clears
        // it in the state.
        state.toast?.let { toast ->
            BraidToast(message = stringResource(toast), duration = ToastDuration.SHORT, onDismiss = { emit(ScreenAction.OnToastDismiss) })
        }
    }
    // The sheets are composed outside the Box, and each one appears only when its state flag or
    // event asks for it.
    CertificationSheet(state, emit)
    if (state.showBookmarksBottomSheet) {
        Sheet(
            title = R.string.seekmax_bookmarks_sheet_title,
            cta = R.string.seekmax_bookmarks_sheet_cta,
            onCta = { emit(ScreenAction.OnBookmarksBottomSheetCtaPressed) },
            onDismiss = { emit(ScreenAction.OnBookmarksBottomSheetDismiss) },
        )
    }
}

/** The sheet of a certificate earned on this screen: to the achievements, or to the quiz that earns it. */
@Composable
private fun CertificationSheet(state: ModuleDetailUiState.Content, emit: (ScreenAction) -> Unit) {
    // The certificate sheet needs the Certifying status for its target; in any other status no
    // sheet is drawn, whatever bottomSheet holds.
    val target = (state.certificationUiState as? CertificationStatus.Certifying)?.type ?: return
    // Both sheets send the same dismiss, not-now and visible actions with the target. They differ
    // only in the title and in whether the main button opens the achievements or the quiz at the
    // sheet's URI.
    when (val sheet = state.bottomSheet) {
        is CertificationSheetEvent.ShowCertificationBottomSheet -> Sheet(
            title = R.string.seekmax_certificate_earned,
            cta = R.string.seekmax_certificate_sheet_cta,
            onCta = { emit(ScreenAction.OnAchievementsRequest) },
            onDismiss = { emit(ScreenAction.OnCertificationBottomSheetDismiss(target)) },
            onDismissCta = { emit(ScreenAction.OnCertificationBottomSheetDismissCta(target)) },
            onVisible = { emit(ScreenAction.OnCertificationBottomSheetVisible(target)) },
        )
        is CertificationSheetEvent.ShowQuizBottomSheet -> Sheet(
            title = R.string.seekmax_quiz_sheet_title,
            cta = R.string.seekmax_take_the_quiz,
            onCta = { emit(ScreenAction.OnAttemptQuiz(sheet.uri)) },
            onDismiss = { emit(ScreenAction.OnCertificationBottomSheetDismiss(target)) },
            onDismissCta = { emit(ScreenAction.OnCertificationBottomSheetDismissCta(target)) },
            onVisible = { emit(ScreenAction.OnCertificationBottomSheetVisible(target)) },
        )
        is CertificationSheetEvent.Hide -> Unit
    }
}

/**
 * Shared bottom sheet with a title and one main button. The not-now button appears only when
 * onDismissCta is given, so the bookmarks sheet has none, and onVisible does nothing unless given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Sheet(
    title: Int,
    cta: Int,
    onCta: () -> Unit,
    onDismiss: () -> Unit,
    onDismissCta: (() -> Unit)? = null,
    onVisible: () -> Unit = {},
) {
    ModalBottomSheet(
        content = {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
                Button(onClick = onCta) { Text(stringResource(cta)) }
                onDismissCta?.let { TextButton(onClick = it) { Text(stringResource(R.string.seekmax_btn_not_now)) } }
            }
        },
        sheetState = rememberModalBottomSheetState(),
        onDismissRequest = onDismiss,
        onSheetVisible = onVisible,
    )
}

/**
 * Shows progress text while in progress, or a tappable earned banner once completed; other
 * statuses draw nothing.
 */
@Composable
private fun Certification(status: CertificationStatus, emit: (ScreenAction) -> Unit) {
    val certifying = status as? CertificationStatus.Certifying ?: return
    when (certifying) {
        is CertificationStatus.Certifying.InProgress ->
            Text(stringResource(R.string.seekmax_certificate_progress, certifying.text))
        is CertificationStatus.Certifying.Completed -> Text(
            stringResource(R.string.seekmax_certificate_earned),
            Modifier.clickable { emit(ScreenAction.CompletedCertificationBannerPressed(certifying.type)) }.padding(vertical = 4.dp),
        )
    }
    // Only a quiz target adds the take-the-quiz button, under either the progress text or the
    // banner.
    val quiz = certifying.type as? CertificationTarget.Quiz ?: return
    Button(onClick = { emit(ScreenAction.OnAttemptQuiz(quiz.uri)) }) { Text(stringResource(R.string.seekmax_take_the_quiz)) }
}

/**
 * Action origin sent with related modules opened from this screen.
 */
private const val MORE_VIDEOS_LIKE_THIS = "module more videos like this"
