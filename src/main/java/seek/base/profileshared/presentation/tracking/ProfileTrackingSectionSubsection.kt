/*
 * Three enums give the tracking labels for profile pages. ProfileTrackingSection and
 * ProfileTrackingSubsection each hold the string sent for one level, and
 * ProfileTrackingSectionSubsection fixes which subsection goes with which section. Events such as
 * ProfileUpdatePressed read section.value and subsection?.value from a
 * ProfileTrackingSectionSubsection, so a null subsection sends null under currentPageSubsection.
 */
package seek.base.profileshared.presentation.tracking

/**
 * Profile section sent as currentPageSection.
 */
enum class ProfileTrackingSection(val value: String) {
    /**
     * Values are lowercase words separated by spaces and are sent exactly as written, so editing
     * one changes the reported label.
     */
    PROFILE("profile"),
    CAREER_HISTORY("career history"),
    EDUCATION("education"),
    LICENCE("licence"),
    NEXT_ROLE("next role"),
    PERSONAL_SUMMARY("personal summary"),
    REFERENCES("references"),
    RESUME("resume"),
    TALENT_SEARCH_INSIGHTS("talent search insights"),
    VERIFICATIONS("verifications"),
    VISIBILITY_SETTINGS("visibility settings"),
}

/**
 * Profile subsection sent as currentPageSubsection.
 */
enum class ProfileTrackingSubsection(val value: String) {
    /**
     * Some labels, such as education and licence, repeat a section's label. They are still
     * separate constants and are only paired through ProfileTrackingSectionSubsection.
     */
    AVAILABILITY("availability"),
    APPROACHABILITY("approachability"),
    AVAILABLE_VERIFICATIONS("available verifications"),
    CAREER_HISTORY_LIST("career history list"),
    EDUCATION("education"),
    EDUCATION_LIST("education list"),
    EMPLOYER_SITE("employer site"),
    LICENCE("licence"),
    LIST("list"),
    RESUME("resume"),
    RIGHT_TO_WORK("right to work"),
    VISIBILITY("visibility"),
    WORK_TYPE("work type"),
    YOUR_VERIFICATIONS("your verifications"),
}

/**
 * A profile page position for tracking: its section and, where it has one, its subsection.
 */
enum class ProfileTrackingSectionSubsection(
    val section: ProfileTrackingSection,
    val subsection: ProfileTrackingSubsection? = null,
) {
    /**
     * Entries without a second argument get a null subsection. For example, PROFILE reports
     * currentPageSection "profile" and currentPageSubsection null.
     */
    PROFILE(ProfileTrackingSection.PROFILE),
    PERSONAL_SUMMARY(ProfileTrackingSection.PERSONAL_SUMMARY),
    CAREER_HISTORY_CAREER_HISTORY_LIST(ProfileTrackingSection.CAREER_HISTORY, ProfileTrackingSubsection.CAREER_HISTORY_LIST),
    EDUCATION_EDUCATION(ProfileTrackingSection.EDUCATION, ProfileTrackingSubsection.EDUCATION),
    EDUCATION_EDUCATION_LIST(ProfileTrackingSection.EDUCATION, ProfileTrackingSubsection.EDUCATION_LIST),
    LICENCE_LICENCE(ProfileTrackingSection.LICENCE, ProfileTrackingSubsection.LICENCE),
    /**
     * For example, NEXT_ROLE_AVAILABILITY sends "next role" and "availability". Several entries
     * share a section and differ only by subsection.
     */
    NEXT_ROLE_AVAILABILITY(ProfileTrackingSection.NEXT_ROLE, ProfileTrackingSubsection.AVAILABILITY),
    NEXT_ROLE_RIGHT_TO_WORK(ProfileTrackingSection.NEXT_ROLE, ProfileTrackingSubsection.RIGHT_TO_WORK),
    NEXT_ROLE_WORK_TYPE(ProfileTrackingSection.NEXT_ROLE, ProfileTrackingSubsection.WORK_TYPE),
    REFERENCES_LIST(ProfileTrackingSection.REFERENCES, ProfileTrackingSubsection.LIST),
    RESUME_RESUME(ProfileTrackingSection.RESUME, ProfileTrackingSubsection.RESUME),
    TALENT_SEARCH_INSIGHTS(ProfileTrackingSection.TALENT_SEARCH_INSIGHTS),
    AVAILABLE_VERIFICATIONS(ProfileTrackingSection.VERIFICATIONS, ProfileTrackingSubsection.AVAILABLE_VERIFICATIONS),
    YOUR_VERIFICATIONS(ProfileTrackingSection.VERIFICATIONS, ProfileTrackingSubsection.YOUR_VERIFICATIONS),
    VISIBILITY_SETTINGS_APPROACHABILITY(ProfileTrackingSection.VISIBILITY_SETTINGS, ProfileTrackingSubsection.APPROACHABILITY),
    VISIBILITY_SETTINGS_EMPLOYER_SITE(ProfileTrackingSection.VISIBILITY_SETTINGS, ProfileTrackingSubsection.EMPLOYER_SITE),
    VISIBILITY_SETTINGS_VISIBILITY(ProfileTrackingSection.VISIBILITY_SETTINGS, ProfileTrackingSubsection.VISIBILITY),
}
