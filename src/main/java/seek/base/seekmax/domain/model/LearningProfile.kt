/*
 * A learning profile's first name and an optional job title.
 */
package seek.base.seekmax.domain.model

data class LearningProfile(
    val firstName: String?,
    val jobTitle: String? = null,
)
