package threadlists

import app.social.thread.ThreadPost
import deltas.ThreadDelta
import seek.base.seekmax.domain.model.CalreMex

/** [threads] with the comment and like counts of the thread [threadId] replaced. */
fun updateThreads(
    threads: List<ThreadPost>,
    threadId: String,
    commentCount: CalreMex,
    likeCount: CalreMex,
): List<ThreadPost> = threads.map {
    if (it.id == threadId) it.copy(socialData = it.socialData.copy(likes = likeCount, comments = commentCount)) else it
}

/** The added thread first, then [threads] without any older copy of it. */
fun withAddedThread(threads: List<ThreadPost>, delta: ThreadDelta.Added): List<ThreadPost> =
    listOf(delta.thread) + threads.filterNot { it.id == delta.thread.id }
