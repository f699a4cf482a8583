/*
 * Lists the events the post-reply screen sends: the screen being shown, closing, the discard
 * dialog's cancel and discard choices, closing the error dialog, text edits and posting.
 */
package app.postreply

import seek.base.core.presentation.ui.mvi.component.MviEvent

public sealed class PostReplyEvent : MviEvent {
  public data object ScreenDisplayed : PostReplyEvent()

  public data object ClosePressed : PostReplyEvent()

  public data object DialogCancelPressed : PostReplyEvent()

  public data object DialogDiscardPressed : PostReplyEvent()

  public data object ErrorDialogClosePressed : PostReplyEvent()

  public data class OnDescriptionChanged(
    public val description: String,
  ) : PostReplyEvent()

  public data object PostPressed : PostReplyEvent()
}
