/*
 * Feeds one resume file's metadata JSON through the Apollo response adapter. It checks that a
 * virusScanStatus string the enum knows maps to that constant, while any other string, such as
 * QUARANTINED, maps to UNKNOWN__.
 */
package seek.base.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.graphql.data.type.VirusScanStatus
import seek.base.profile.data.graphql.fragment.ResumesFragmentImpl_ResponseAdapter

class ResumeVirusScanStatusTest {

    private fun scanStatusOf(status: String): VirusScanStatus {
        val json = """{"name":"cv.pdf","size":"12 KB","virusScanStatus":"$status","uri":"https://files.test/cv.pdf","sensitiveDataInfo":null}"""
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8(json))
        // fromJson reads the fields of an object that is already open, so the reader is moved
        // inside it first.
        reader.beginObject()
        return ResumesFragmentImpl_ResponseAdapter.FileMetadata.fromJson(reader, CustomScalarAdapters.Empty).virusScanStatus
    }

    @Test
    fun aScanStatusTheAppDoesNotKnowReadsAsUnknown() {
        assertEquals(VirusScanStatus.HASVIRUS, scanStatusOf("HASVIRUS"))
        assertEquals(VirusScanStatus.UNKNOWN__, scanStatusOf("QUARANTINED"))
    }
}
