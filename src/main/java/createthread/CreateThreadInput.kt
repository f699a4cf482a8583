/*
 * Carries a new thread's text, category and image URI strings.
 */
package createthread

import seek.base.seekmax.domain.model.category.Category

data class CreateThreadInput(
    val description: String,
    val category: Category,
    val imageUriStrings: List<String>
)
