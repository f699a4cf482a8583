package threadmapper

import content.ThreadType

/**
 * The behaviour a thread click reports: a poll or a post.
 */
fun behaviorTypeOf(type: ThreadType): String = when (type) {
    ThreadType.POLL -> "poll"
    ThreadType.POST -> "post"
}
