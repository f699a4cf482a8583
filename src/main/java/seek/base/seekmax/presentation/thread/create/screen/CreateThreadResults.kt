package seek.base.seekmax.presentation.thread.create.screen

import navresult.NavigationResult

/**
 * What the create-thread screen hands back: the id of the thread posted.
 */
data class CreateThreadResults(
    val threadId: String,
) : NavigationResult
