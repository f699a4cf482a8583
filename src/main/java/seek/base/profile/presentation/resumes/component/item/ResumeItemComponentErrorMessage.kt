package seek.base.profile.presentation.resumes.component.item

/**
 * Why a resume item shows an error under its name: a virus was found in the file, or it holds
 * sensitive personal data.
 */
enum class ResumeItemComponentErrorMessage {
    VIRUS_DETECTED,
    SENSITIVE_DATA_DETECTED,
}
