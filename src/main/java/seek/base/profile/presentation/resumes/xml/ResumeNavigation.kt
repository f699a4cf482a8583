package seek.base.profile.presentation.resumes.xml

import seek.base.core.presentation.extension.StringOrRes

/**
 * What a resume shown on the landing opens: the explanation of sensitive information, the question
 * before deleting it, and the error of a failed change.
 */
interface ResumeNavigation {
    fun showErrorDialog(title: StringOrRes, message: StringOrRes)

    fun showResumeSensitiveInformation(isResumeDefault: Boolean)

    fun showDeleteResumeConfirmation(
        resumeId: String,
        isDefault: Boolean,
        nextDefaultResumeName: String?,
        hasResumeSensitivePersonalInfo: Boolean,
    )
}
