package seek.base.seekmax.presentation

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.lifeCycleEvents.AppEntryPoint
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviState
import seek.base.seekmax.presentation.landing.screen.LandingRouteArgs
import seek.base.seekmax.presentation.landing.screen.LandingScreen
import seek.base.seekmax.presentation.learningcategory.main.screen.LearningCategoryMainScreen
import seek.base.seekmax.presentation.me.bookmarks.screen.BookmarksScreen
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxScreen
import seek.base.seekmax.presentation.me.mythreads.screen.MyThreadsScreen
import seek.base.seekmax.presentation.module.screen.ModuleScreen
import seek.base.seekmax.presentation.screen.renrelin.RenreLinScreen
import seek.base.seekmax.presentation.screen.comment.detail.CommentDetailScreen
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyScreen
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingScreen
import seek.base.seekmax.presentation.search.result.screen.SearchResultScreen
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadScreen
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicScreen
import seek.base.seekmax.presentation.thread.image.screen.ThreadImageScreen
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainScreen
import seek.base.seekmax.presentation.thread.report.screen.ThreadReportScreen

/**
 * Hosts the SeekMax compose screens, opens on the landing route and always reports the SeekMax
 * deep link as its entry point.
 */
@StabilityInferred(parameters = 0)
class OldSeekMaxActivity : MviActivity() {

  companion object {
    // Builds the launch bundle holding the landing route arguments.
    fun createRouteBundle(route: String): Bundle {
      // The arguments go through LandingScreen.route(), the same route that startRoute returns, so
      // writing and reading share one route definition.
      return Bundle().also {
        LandingScreen.route().writeArgs(LandingRouteArgs(route), it)
      }
    }
  }

  private val landingRouteArgs: NavigationRoute<LandingRouteArgs> = LandingScreen.route()

  /**
   * Screens are built once per activity instance. Every composeScreens call returns this same set.
   */
  private val screens: Set<MviScreen<out MviState, out MviEvent, out NavigationAction>> = setOf(
    LandingScreen(),
    RenreLinScreen(),
    ModuleScreen(),
    ThreadMainScreen(),
    CreateThreadScreen(),
    ThreadCreateChooseTopicScreen(),
    PostReplyScreen(),
    ThreadReportScreen(),
    ThreadImageScreen(),
    CommentDetailScreen(),
    LearningCategoryMainScreen(),
    SearchLandingScreen(),
    SearchResultScreen(),
    MySeekMaxScreen(),
    MyThreadsScreen(),
    BookmarksScreen()
  )

  override fun composeScreens(): Set<MviScreen<out MviState, out MviEvent, out NavigationAction>> {
    return screens
  }

  override fun startRoute(): NavigationRoute<LandingRouteArgs> {
    return landingRouteArgs
  }

  /**
   * The base contract allows null, but this activity never returns it.
   */
  override fun appEntryPoint(): AppEntryPoint? {
    return AppEntryPoint.Deeplink_SeekMax
  }
}
