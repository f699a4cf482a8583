package app.category

/**
 * Subtypes are data classes, so equality compares every field, including threadId for
 * ThreadDetail.
 */
sealed class GroupFollowKey {
    abstract val followed: Boolean

    abstract val groupId: String

    /**
     * Follow state of a category group.
     */
    data class Category(
        override val groupId: String,
        override val followed: Boolean,
    ) : GroupFollowKey()

    /**
     * Follow state of a group shown on a thread detail.
     */
    data class ThreadDetail(
        override val groupId: String,
        override val followed: Boolean,
        val threadId: String,
    ) : GroupFollowKey()
}
