package seekmax.threadmapping

import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import seek.base.common.exception.DomainException
import seek.base.seekmax.data.graphql.LegacyThreadDetailQuery

/**
 * A thread's screen maps a deleted thread to an error (nothing to show) and a missing one to none.
 */
class LegacyThreadDetailMapperTest {

    @Test
    fun aDeletedThreadIsAnError_aMissingOneIsNone() {
        val deleted = LegacyThreadDetailQuery.Data(
            LegacyThreadDetailQuery.SeekMaxThreadV2("DeletedSeekMaxThread", LegacyThreadDetailQuery.OnDeletedSeekMaxThread("th-9"), null)
        )
        assertThrows(DomainException::class.java) { deleted.mapThreadDetail() }
        assertNull(LegacyThreadDetailQuery.Data(null).mapThreadDetail())
    }
}
