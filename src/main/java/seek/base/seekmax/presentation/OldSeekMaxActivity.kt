/*
 * Hosts the SeekMax screens in an MVI activity. It declares the landing route, registers the
 * screens it navigates among and reports itself as the SeekMax deeplink entry point. Callers build
 * the launch extras with createRouteBundle. Those arguments are read back through navigationRoute
 * because both use SeekMaxScreen.routeHandler.
 */
package seek.base.seekmax.presentation

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.lifeCycleEvents.AppEntryPoint
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.category.main.screen.CategoryMainScreen
import seek.base.seekmax.presentation.me.bookmarks.screen.BookmarksScreen
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxScreen
import seek.base.seekmax.presentation.me.mythreads.screen.MyThreadsScreen
import seek.base.seekmax.presentation.module.screen.ModuleScreen
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxRouteArgs
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxScreen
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
import seek.base.ui.bottomnav.BottomNavRoutes
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The screens set registers sixteen screens, each created eagerly with the instance. Only
 * RenreLinScreen takes an argument, which is the route of the Career bottom-nav tab.
 */
@StabilityInferred(parameters = 0)
class OldSeekMaxActivity : MviActivity() {

  /**
   * It sits in the companion object so a caller can build the extras before any activity instance
   * exists.
   */
  companion object {
    // Builds the launch bundle holding the landing route arguments.
    fun createRouteBundle(route: String): Bundle {
      // The arguments go through SeekMaxScreen.routeHandler, the same route as navigationRoute, so
      // writing and reading share one route definition.
      return Bundle().also {
        // putArgs writes into the fresh bundle in place, and also then returns that same bundle to
        // the caller.
        SeekMaxScreen.routeHandler.putArgs(SeekMaxRouteArgs(route), it)
      }
    }
  }

  /**
   * It is typed with SeekMaxRouteArgs, the same argument type that createRouteBundle packs, so a
   * bundle built there matches this route.
   */
  override val navigationRoute: NavigationRoute<SeekMaxRouteArgs> = SeekMaxScreen.routeHandler

  /**
   * Screens are built once per activity instance. Every screens read returns this same set.
   */
  override val screens: Set<MviScreen<*, *, *>> = setOf(
    SeekMaxScreen(),
    RenreLinScreen(BottomNavRoutes.navigationRoute(SeekBottomNavTab.Career)),
    ModuleScreen(),
    ThreadMainScreen(),
    CreateThreadScreen(),
    ThreadCreateChooseTopicScreen(),
    PostReplyScreen(),
    ThreadReportScreen(),
    ThreadImageScreen(),
    CommentDetailScreen(),
    CategoryMainScreen(),
    SearchLandingScreen(),
    SearchResultScreen(),
    MySeekMaxScreen(),
    MyThreadsScreen(),
    BookmarksScreen()
  )

  /**
   * Every read yields Deeplink_SeekMax. The type is nullable only because of the override's
   * signature.
   */
  override val appEntryPoint: AppEntryPoint?
    get() = AppEntryPoint.Deeplink_SeekMax
}
