package patternedfeed

import app.social.thread.ThreadPost
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome

/**
 * Where a slot of the patterned feed takes its item from.
 */
enum class FeedSource { MODULE, THREAD }

/**
 * What the patterned feed is built from: its modules and threads, and the [sources] of its slots, in
 * the order they repeat.
 */
data class Params(
    val modules: List<SeekMaxModuleHome>,
    val threads: List<ThreadPost>,
    val sources: List<FeedSource>,
)
