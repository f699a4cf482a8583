/*
 * Converts the create-thread mutation's success payload into a CreateThreadSummary for the new
 * thread. The author fields, description, category and short creation-date label come from the
 * returned thread, while the attachment upload URLs come from the payload itself. Helper
 * extensions reduce the author's groups to expert membership and resolve the category group from
 * whichever local or topic fragment is present.
 */
package seekmax.threadmapping

import createthread.CreateThreadSummary
import createthread.ThreadAttachmentUpload
import seek.base.seekmax.data.graphql.CreateSeekMaxThreadMutation
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import seekmax.categorygroup.LocalCategoryGroupMapper
import seekmax.categorygroup.TopicCategoryGroupMapper

internal fun CreateSeekMaxThreadMutation.OnCreateSeekMaxThreadSuccess.toThread(
    followed: Boolean,
): CreateThreadSummary {
    val result = this
    val id = result.thread.id
    val authorId = result.thread.author.id
    val authorHash = result.thread.author.learningProfileHashCode
    val learningProfile = result.thread.author.learningProfile
    // A null learning profile gives a null profile, and otherwise only firstName is kept.
    val profile = learningProfile?.let { LearningProfile(firstname = it.firstName) }
    val authorGroups = result.thread.author.groups.toSeekMaxGroups()
    val author = Author(
        id = authorId,
        learningProfileVisible = true,
        learningProfileHashCode = authorHash,
        learningProfile = profile,
        groups = authorGroups
    )
    val content = result.thread.description
    // Category wraps whatever toCategoryGroup returns, including null when neither group fragment
    // matches.
    val category = Category(result.thread.categoryGroup.toCategoryGroup(followed))
    val creationDate = result.thread.creationDate.shortLabel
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

private fun List<CreateSeekMaxThreadMutation.Group>.toSeekMaxGroups(): List<SeekMaxGroup> {
    return mapNotNull {
        // Each group with the expert fragment maps to EXPERT, and every other group is discarded.
        it.onSeekMaxKOLExpert?.let { SeekMaxGroup.EXPERT }
    }
}

private fun CreateSeekMaxThreadMutation.CategoryGroup?.toCategoryGroup(
    followed: Boolean
): CategoryGroup? {
    // The local fragment is tried first. The topic fragment is used only when the local fragment
    // or its summary is missing.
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
