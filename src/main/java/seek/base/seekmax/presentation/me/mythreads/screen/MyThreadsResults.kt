package seek.base.seekmax.presentation.me.mythreads.screen

import navresult.NavigationResult

/**
 * What My threads hands back to the screen that opened it: nothing of its own.
 */
class MyThreadsResults : NavigationResult
