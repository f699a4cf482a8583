package seek.base.seekmax.presentation.thread.main.screen

import navresult.NavigationResult

/**
 * What a thread's screen hands back to the list that opened it: the thread's like and comment
 * counts as the screen left them.
 */
data class ThreadMainResults(
    val threadId: String,
    val likeCount: Int,
    val commentCount: Int,
) : NavigationResult
