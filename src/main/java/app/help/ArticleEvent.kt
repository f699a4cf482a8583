/*
 * MVI input events: the screen being shown, or a help article pressed.
 */
package app.help

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ArticleEvent : MviEvent {
    data object ViewDisplayed : ArticleEvent()

    data class HelpArticlePressed(
        val onDismiss: () -> Unit,
    ) : ArticleEvent()

}
