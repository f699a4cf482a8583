/*
 * Lists the profile landing's tabs, pairing each one with a position index and a string resource
 * for its label.
 */
package seek.base.profile.presentation

import androidx.annotation.StringRes

/**
 * The tabs of the Compose profile landing, each with its fixed index (in display order) and name.
 */
enum class ProfileTab(val index: Int, @StringRes val displayNameResource: Int) {
    /**
     * Each index equals the entry's ordinal, from 0 to 11. Inserting or moving an entry means
     * renumbering the later ones to keep index and declaration order in step.
     */
    SUGGESTED_FOR_YOU(0, R.string.suggestions_landing_tab),
    ACTIVITY(1, R.string.profile_insights_title),
    VERIFICATIONS(2, R.string.verifications_landing_tab),
    PERSONAL_SUMMARY(3, R.string.profile_section_personal_summary_heading),
    CAREER_HISTORY(4, R.string.profile_section_career_history_heading),
    EDUCATION(5, R.string.profile_section_education_heading),
    LICENCES(6, R.string.profile_section_licences_heading),
    SKILLS(7, R.string.profile_section_skills_heading),
    LANGUAGES(8, R.string.profile_section_languages_heading),
    RESUME(9, R.string.profile_section_resumes_heading),
    REFERENCES(10, R.string.profile_references_section_title),
    NEXT_ROLE(11, R.string.profile_next_role_heading),
}
