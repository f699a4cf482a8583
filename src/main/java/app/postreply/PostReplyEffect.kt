/*
 * Defines the post-reply screen's two navigation effects: posting hands a success result back to
 * the previous screen and then navigates back, while closing only navigates back.
 */
package app.postreply

import androidx.navigation.NavController
import app.navigation2.navigateBack
import navresult.setPreviousResult
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyResult

public sealed class PostReplyEffect : NavigationAction {
  public override fun navigate(navController: NavController) {
    when {
      this == PostReplyEffect.PostReplyToThread -> {
        // The result is set before navigateBack so that it is in place before this screen is left.
        navController.setPreviousResult(PostReplyResult(true), PostReplyResult::class)
        navController.navigateBack()
      }
      this == PostReplyEffect.ClosePostReplyToThread -> {
        navController.navigateBack()
      }
    }
  }

  public data object PostReplyToThread : PostReplyEffect()

  public data object ClosePostReplyToThread : PostReplyEffect()
}
