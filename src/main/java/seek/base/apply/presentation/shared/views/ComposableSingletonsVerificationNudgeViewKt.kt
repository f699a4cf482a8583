/*
 * Keeps three composable lambdas as shared values: a tone-driven alert notice showing the
 * verification promote message, a list item showing the nudge header then description, and a
 * full-size lazy list built from a fixed sample nudge state with no-op callbacks.
 */
package seek.base.apply.presentation.shared.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.apply.domain.model.VerificationNudge
import seek.base.apply.presentation.R
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.components.TextAlertNoticeContent
import app.verification.VerificationNudgesState

internal object ComposableSingletonsVerificationNudgeViewKt {

  /**
   * The tone comes from the caller unchanged.
   */
  internal val noticeLambda: @Composable (AlertNoticeTone) -> Unit = {
    TextAlertNoticeContent(
      tone = it,
      text = stringResource(R.string.staged_apply_success_verification_promote_message, "")
    )
  }

  /**
   * Header is emitted before description, fixing their order within the item.
   */
  internal val itemLambda: @Composable LazyItemScope.() -> Unit = {
    VerificationNudgeHeader()
    VerificationNudgeDescription()
  }

  private val listLambda: @Composable () -> Unit = {
    SeekLazyList(
      modifier = Modifier.fillMaxSize(),
      items = buildList {
        // The generated nudge items are the list's only entries.
        addAll(
          verificationNudgeItems(
            state = VerificationNudgesState(
              VerificationNudge(
                "http://testuri.com",
                "cta label",
                "http://verificationuri.com",
                "description",
                1,
                listOf("type1")
              )
            ),
            scrollState = LazyListState(),
            onResetScrollPosition = {},
            onDismiss = {},
            onGoToVerificationPage = {}
          )
        )
      },
      state = LazyListState()
    )
  }
}
