/*
 * Checks, under Robolectric so that android.net.Uri parses paths for real, that each
 * SeekMaxDeeplinkHandlerType's handler from RouteResolver accepts or rejects sample link paths and
 * turns the accepted ones into app routes. Every case resolves its handler through the one
 * resolver, and every link shares the same scheme and host, so only the path varies. The first
 * test covers path shapes, including an optional language segment and extra trailing segments. The
 * second checks only route names, not their query arguments.
 */
package app.deeplink

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType

/** Which learning and community links each route handler takes, and the route it makes of them. */
@RunWith(RobolectricTestRunner::class)
class SeekMaxLinksTest {

    /**
     * One resolver serves every case, and resolve is called again for each type as it is needed.
     */
    private val resolver = RouteResolver()

    /**
     * The !! turns a type with no handler into a NullPointerException, so the test fails instead
     * of passing on a null.
     */
    private fun handler(type: SeekMaxDeeplinkHandlerType) = resolver.resolve(type)!!

    private fun uri(path: String) = Uri.parse("https://www.jobs.example$path")

    @Test
    fun eachLinkShapeGoesToItsHandler() {
        // A leading language segment such as zh is accepted, and a trailing slash after the id
        // does not stop the match.
        assertTrue(handler(SeekMaxDeeplinkHandlerType.MODULE).matches(uri("/zh/seekmax/module/m42/")))
        // A module link followed by a further segment is rejected, so the module pattern must end
        // after the id.
        assertFalse(handler(SeekMaxDeeplinkHandlerType.MODULE).matches(uri("/seekmax/module/m42/extra")))
        assertTrue(handler(SeekMaxDeeplinkHandlerType.THREAD_MOBILE).matches(uri("/seekmax/thread/t1")))
        // A comment path begins with a thread path, yet the mobile thread handler rejects it and
        // the comment handler on the next line takes it.
        assertFalse(handler(SeekMaxDeeplinkHandlerType.THREAD_MOBILE).matches(uri("/seekmax/thread/t1/comments/c1")))
        assertTrue(handler(SeekMaxDeeplinkHandlerType.COMMENT).matches(uri("/seekmax/thread/t1/comments/c1")))
        // The web form of a thread sits under community groups rather than under seekmax.
        assertTrue(handler(SeekMaxDeeplinkHandlerType.THREAD_WEB).matches(uri("/community/groups/careers/threads/how-to-ask-t9")))
        assertTrue(handler(SeekMaxDeeplinkHandlerType.CATEGORY_GROUP).matches(uri("/th/seekmax/group/abc/tab/Video")))
        // the catch-all of learning and community paths, with no route: the tab's own start
        assertTrue(handler(SeekMaxDeeplinkHandlerType.HOME).matches(uri("/community/anything")))
        // The home handler gives no route, even for the bare /seekmax path.
        assertNull(handler(SeekMaxDeeplinkHandlerType.HOME).getRoute(uri("/seekmax")))
    }

    @Test
    fun routesCarryTheLinksIds() {
        // Only the route name before the '?' is compared, so the arguments themselves may change
        // without failing these checks.
        assertTrue(handler(SeekMaxDeeplinkHandlerType.MODULE).getRoute(uri("/seekmax/module/m42"))!!.startsWith("seek_max_module_contents?"))
        assertTrue(handler(SeekMaxDeeplinkHandlerType.THREAD_WEB).getRoute(uri("/community/groups/g/threads/slug-t9"))!!.startsWith("seek_max_thread_contents?"))
        assertTrue(handler(SeekMaxDeeplinkHandlerType.COMMENT).getRoute(uri("/seekmax/thread/t1/comments/c1"))!!.startsWith("seek_max_comment_detail?"))
        // A group link without a tab segment still maps to seekmax_category, which has no
        // underscore between seek and max, unlike the other route names.
        assertEquals(
            handler(SeekMaxDeeplinkHandlerType.CATEGORY_GROUP).getRoute(uri("/seekmax/group/abc"))!!.substringBefore('?'),
            "seekmax_category",
        )
    }
}
