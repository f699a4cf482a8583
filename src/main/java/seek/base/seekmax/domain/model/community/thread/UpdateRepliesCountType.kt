/*
 * Names the two directions in which a thread's reply count changes.
 */
package seek.base.seekmax.domain.model.community.thread

enum class UpdateRepliesCountType {
    Increment,
    Decrement
}
