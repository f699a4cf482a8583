/*
 * Builds a CreateThreadSummary from the legacy create-thread mutation's success payload, taking
 * the author, description, category and creation date from the returned thread. The author is
 * built from its id, profile hash, optional first name and groups, and only expert-group entries
 * are kept. The category group is resolved by trying the local variant first and then the topic
 * variant, each through its own mapper with the caller's followed flag.
 */
package seekmax.threadmapping

import createthread.CreateThreadSummary
import createthread.ThreadAttachmentUpload
import seek.base.seekmax.data.graphql.CreateSeekMaxThreadLegacyMutation
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import seekmax.categorygroup.LocalCategoryGroupMapper
import seekmax.categorygroup.TopicCategoryGroupMapper

internal fun CreateSeekMaxThreadLegacyMutation
.OnCreateSeekMaxThreadSuccess.toThread(
    followed: Boolean
): CreateThreadSummary {
    val result = this
    val id = result.thread.id
    val authorId = result.thread.author.id
    val authorHash = result.thread.author.learningProfileHashCode
    val learningProfile = result.thread.author.learningProfile
    // Only the first name is carried over, and a missing learning profile leaves the profile null.
    val profile = learningProfile?.let { LearningProfile(firstname = it.firstName) }
    val authorGroups = result.thread.author.groups.toSeekMaxGroups()
    // learningProfileVisible is always set to true here, whatever the thread's author data holds.
    val author = Author(
        id = authorId,
        learningProfileVisible = true,
        learningProfileHashCode = authorHash,
        learningProfile = profile,
        groups = authorGroups
    )
    val content = result.thread.description
    val category = Category(result.thread.categoryGroup.toCategoryGroup(followed))
    val creationDate = result.thread.creationDate.shortLabel
    // This is null when the mutation returns no attachments to upload, and each entry keeps only
    // its upload URL.
    val attachments = result.attachmentsToUpload?.map {
        ThreadAttachmentUpload(
            uploadUrl = it.uploadUrl,
        )
    }
    val creation = CreateThreadSummary(
        id = id,
        author = author,
        content = content,
        category = category,
        creationDate = creationDate,
        userVote = null,
        attachments = attachments
    )
    return creation
}

private fun List<CreateSeekMaxThreadLegacyMutation.Group>.toSeekMaxGroups(): List<SeekMaxGroup> {
    return mapNotNull {
        // Groups without the expert fragment are dropped, so two expert entries give two EXPERT
        // values.
        it.onSeekMaxKOLExpert?.let { SeekMaxGroup.EXPERT }
    }
}

private fun CreateSeekMaxThreadLegacyMutation.CategoryGroup?.toCategoryGroup(
    followed: Boolean
): CategoryGroup? {
    // Returns null when the group is null or matches neither variant, which leaves the Category
    // with a null group.
    return this?.onAldaRelGroupLocal?.aldaRelGroupSummaryLocalFragment?.let {
        LocalCategoryGroupMapper.map(
            categoryGroup = it,
            followed = followed
        )
    } ?: this?.onAldaRelGroupTopic?.aldaRelGroupSummaryTopicFragment?.let {
        TopicCategoryGroupMapper.map(
            categoryGroup = it,
            followed = followed
        )
    }
}
