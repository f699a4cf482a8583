/*
 * Test tag flags; with every default, TestTags() has testRecord false and nothing else set.
 */
package au.com.branonex.hubble

import korlibs.time.DateTime

data class TestTags(
    val testRecord: Boolean = false,
    val testScope: String? = null,
    val recordExpiry: DateTime? = null,
    val testBehaviours: List<String> = emptyList()
)
