/*
 * Hosts the SeekMax screens in one MVI activity whose start route is the handler route of
 * SeekMaxScreen, not a content screen. The handler screen only shows a loading indicator.
 * Meanwhile its view model reads a route string from its arguments and emits an OpenScreen
 * navigation action carrying that string. buildBundle packs that string with the same
 * SeekMaxScreen.routeHandler that the view model uses to read it back, so both sides depend on
 * that one handler and on SeekMaxRouteArgs.
 */
package seek.base.seekmax.presentation.screen.bottomnav.seekmax

import android.os.Bundle

import seek.base.common.tracking.lifeCycleEvents.AppEntryPoint
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.category.list.screen.CategoryGroupListScreen
import seek.base.seekmax.presentation.category.main.screen.CategoryMainScreen
import seek.base.seekmax.presentation.me.achievements.screen.AchievementsScreen
import seek.base.seekmax.presentation.me.bookmarks.screen.BookmarksScreen
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxScreen
import seek.base.seekmax.presentation.me.mythreads.screen.MyThreadsScreen
import seek.base.seekmax.presentation.me.recentactivity.screen.RecentActivityScreen
import seek.base.seekmax.presentation.module.screen.ModuleScreen
import seek.base.seekmax.presentation.screen.pdf.CertificateViewerScreen
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingScreen
import seek.base.seekmax.presentation.search.result.screen.SearchResultScreen
import seek.base.seekmax.presentation.screen.comment.detail.CommentDetailScreen
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainScreen
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyScreen
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadScreen
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.ThreadCreateChooseTopicScreen
import seek.base.seekmax.presentation.thread.image.screen.ThreadImageScreen
import seek.base.seekmax.presentation.thread.report.screen.ThreadReportScreen

class SeekMaxActivity : MviActivity() {

    /**
     * The activity opens on the handler route, and its view model then forwards to the requested
     * route.
     */
    override val navigationRoute: NavigationRoute<SeekMaxRouteArgs> = SeekMaxScreen.routeHandler

    /**
     * These are the screens the activity registers. SeekMaxScreen is included because it owns the
     * route used as navigationRoute.
     */
    override val screens: Set<MviScreen<*, *, *>> = setOf(
        SeekMaxScreen(),
        ModuleScreen(),
        ThreadMainScreen(),
        CreateThreadScreen(),
        ThreadCreateChooseTopicScreen(),
        CommentDetailScreen(),
        PostReplyScreen(),
        ThreadReportScreen(),
        ThreadImageScreen(),
        CategoryMainScreen(),
        CategoryGroupListScreen(),
        SearchLandingScreen(),
        SearchResultScreen(),
        MySeekMaxScreen(),
        MyThreadsScreen(),
        RecentActivityScreen(),
        AchievementsScreen(),
        CertificateViewerScreen(),
        BookmarksScreen()
    )

    /**
     * This is a getter, so each read returns Deeplink_SeekMax.
     */
    override val appEntryPoint: AppEntryPoint
        get() = AppEntryPoint.Deeplink_SeekMax

    companion object RouteBundleBuilder {
        /**
         * Wraps the route string in SeekMaxRouteArgs and writes it with routeHandler.putArgs.
         * SeekMaxViewModel reads it back with routeHandler.getArgs and passes route unchanged into
         * OpenScreen.
         */
        fun buildBundle(route: String): Bundle {
            val bundle = Bundle()
            SeekMaxScreen.routeHandler.putArgs(SeekMaxRouteArgs(route), bundle)
            return bundle
        }
    }
}
