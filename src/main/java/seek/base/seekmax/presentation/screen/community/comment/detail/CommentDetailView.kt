/*
 * Draws the comment detail screen as a scaffold with a titled toolbar, and its body depends on the
 * state's case. The toolbar's navigation action and the system back button both emit NavigateBack.
 * Loading shows a fullscreen loading view. Error shows its own reason fullscreen. NoData reuses
 * the error screen with a generic reason.
 */
package seek.base.seekmax.presentation.screen.community.comment.detail

import androidx.compose.ui.res.stringResource
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import commentdetail.CommentDetailIntent
import commentdetail.CommentDetailState
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.navigationAction
import seek.base.seekmax.presentation.R

@Composable
fun CommentDetailView(
    state: CommentDetailState,
    emit: (CommentDetailIntent) -> Unit,
) {
    // Consumes the system back press and turns it into the same intent as the toolbar action, so
    // the view model decides how to leave.
    BackHandler {
        emit(CommentDetailIntent.NavigateBack)
    }
    SeekScaffold(
        stringResource(R.string.seekmax_comment_detail_title_toolbar),
        navigationAction = navigationAction {
            emit(CommentDetailIntent.NavigateBack)
        }
    ) {
        when (state) {
            is CommentDetailState.Loading -> CommentDetailLoading()
            is CommentDetailState.Data -> CommentDetailData(state, emit)
            is CommentDetailState.NoData -> CommentDetailNoData()
            is CommentDetailState.Error -> CommentDetailError(state)
        }
    }
}

@Composable
private fun CommentDetailLoading() {
    LoadingFullscreen {}
}

@Composable
private fun CommentDetailData(
    state: CommentDetailState.Data,
    emit: (CommentDetailIntent) -> Unit,
) {
}

@Composable
private fun CommentDetailError(state: CommentDetailState.Error) {
    ErrorFullscreen(state.reason)
}

@Composable
private fun CommentDetailNoData() {
    // NoData has no reason of its own, so a default Errored reason is supplied to the error
    // screen.
    ErrorFullscreen(ErrorReason.Errored())
}
