package usermapper

import app.seekmax.helpers.AvatarColors
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.presentation.model.AuthorState

/**
 * An author as a post's row shows them: their first name and job title (an empty name without a
 * learning profile), the avatar colour their profile hash picks.
 */
object UserMapper {
    fun toPresentation(author: Author): AuthorState = AuthorState(
        id = author.id,
        firstName = author.learningProfile?.firstName.orEmpty(),
        jobTitle = author.learningProfile?.jobTitle,
        backgroundColorCode = AvatarColors.getColorAt(author.learningProfileHashCode),
    )
}
