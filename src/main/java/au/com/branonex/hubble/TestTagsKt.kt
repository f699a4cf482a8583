/*
 * Helpers for flat string tag maps: one detects test-tag keys, the other flattens TestTags into
 * such a map.
 */
package au.com.branonex.hubble

import platform.DeviceIdProvider

internal fun Map<String, String>.hasTestTagKeys(): Boolean {
    val testTagsKeys = setOf(
        "testRecord",
        "testScope",
        "recordExpiry",
        "testBehaviours"
    )
    return keys.intersect(testTagsKeys).isNotEmpty()
}

internal fun TestTags.toTestTagMap(): Map<String, String> =
    mutableMapOf<String, String>().apply {
        // testRecord is always written; for example, behaviours ["a", "b"] become "a,b", and an
        // empty list adds no key.
        put("testRecord", testRecord.toString())
        testScope?.let { put("testScope", it) }
        recordExpiry?.let { put("recordExpiry", DeviceIdProvider.formatDate(it)) }
        if (testBehaviours.isNotEmpty()) {
            put("testBehaviours", testBehaviours.joinToString(","))
        }
    }.toMap()
