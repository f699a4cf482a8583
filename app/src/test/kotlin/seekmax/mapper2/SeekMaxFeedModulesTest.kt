/*
 * Starts the app server once for the class and keeps the base it returns for URL expectations. The
 * first test signs in and sends the feed modules query through the returned client. It takes the
 * single response and maps each edge's module summary fragment with toModuleSummary. The second
 * test parses an inline JSON body with the query's own parser, so no network is involved, and
 * checks how null fields map.
 */
package seekmax.mapper2

import appserver.AppServer
import com.apollographql.apollo3.api.parseJsonResponse
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import seek.base.jobs.ScreenTestSupport.signIn
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.network.client.GraphqlClient
import seek.base.seekmax.data.graphql.SeekMaxFeedModulesQuery
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug
import seek.base.seekmax.domain.model.common.ModuleMetaData

/**
 * The career hub's learning feed against the stand-in server: the feed modules query is sent
 * through the app's GraphQL client and each module mapped to the summary the rails show; then the
 * mapping's rules for a visitor without a learning profile.
 */
@RunWith(RobolectricTestRunner::class)
class SeekMaxFeedModulesTest {

    companion object {
        /**
         * Assigned once before any test runs. Thumbnail URLs mapped from the server response are
         * expected to start with it.
         */
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = AppServer.start(0)
        }
    }

    /**
     * Fixed query variables. Only hasLearningProfile differs between the tests.
     */
    private fun query(hasLearningProfile: Boolean) = SeekMaxFeedModulesQuery(
        countryCode = "AU", hasLearningProfile = hasLearningProfile, languageCode = "en",
        showBookmarks = true, zone = "anz-1"
    )

    @Test
    fun feedModulesLoadFromTheServer() = runBlocking {
        val client = signIn() // the bookmarks and progress are the signed-in viewer's

        // single() expects the flow to emit exactly one response. The !! chain fails the test if
        // data, the feed or its edges are null.
        val modules = client.execute(query(hasLearningProfile = true)).single().data!!.seekMaxFeedModules!!.edges!!
            .map { it.node.content.moduleSummaryFragment.toModuleSummary() }

        assertEquals(listOf("mod-1", "mod-2"), modules.map { it.id })
        // Counts follow module order: the first module has two videos and the second has one.
        assertEquals(listOf(2, 1), modules.map { it.videoCount })
        assertEquals(listOf(false, true), modules.map { it.hasBookmark })
        assertEquals(listOf(false, true), modules.map { it.hasCompleted })
        // The view count keeps the number 12003 together with its formatted label "12,003".
        assertEquals(CalreMex(12003, "12,003"), modules[0].viewCount)
        assertEquals("12 min", modules[0].labelV2)
        // The thumbnail path is resolved against the server base.
        assertEquals("$base/assets/learning/mod-1.jpg", modules[0].thumbnailUrl.toString())
        assertEquals(ModuleMetaData("SEEKMAX"), modules[0].metaData)
        assertEquals(listOf(SeekMaxCategorySlug.SALARY), modules[0].categories)
    }

    @Test
    fun withoutLearningProfileNothingIsBookmarkedOrCompleted() {
        // parseJsonResponse builds the query's Data directly from the string, with no client and
        // no server.
        val module = query(hasLearningProfile = false).parseJsonResponse(
            """{"data":{"seekMaxFeedModules":{"edges":[{"node":{"content":{"__typename":"SeekMaxModule",""" +
                """"id":"m","title":"t","author":"a","totalDuration":{"label":"3 min"},"thumbnailImageSrc":null,""" +
                """"videos":null,"exactSocialData":{"likeCount":{"count":1,"label":"1"},"viewCount":null},""" +
                """"categories":null,"shareLink":"https://share.example/m","metaData":null}}}]}}}"""
        ).data!!.seekMaxFeedModules!!.edges!!.single().node.content.moduleSummaryFragment.toModuleSummary()

        // Without a profile, the module has no personalised details and reports neither a bookmark
        // nor a completion.
        assertFalse(module.hasPersonalisedDetails)
        assertFalse(module.hasBookmark)
        assertFalse(module.hasCompleted)
        // Null videos map to a count of 0. A null viewCount and a null thumbnailImageSrc both map
        // to null.
        assertEquals(0, module.videoCount)
        assertNull(module.viewCount)
        assertNull(module.thumbnailUrl)
    }
}
