/*
 * Names the three list profile sections that each section state carries.
 */
package seek.base.apply.presentation.apply.screen.listprofilesection.types

enum class ListProfileSectionType {
    CAREER_HISTORY,
    EDUCATION,
    LICENCES
}
