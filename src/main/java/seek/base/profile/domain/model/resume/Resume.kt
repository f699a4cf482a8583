package seek.base.profile.domain.model.resume

import seek.base.profile.domain.model.FileMetaData

/**
 * A resume on the profile. createdDateRelative is the server's text of its upload time ("Added 3
 * days ago"); one resume at most is the default.
 */
data class Resume(
    val id: String,
    val createdDateUtc: String,
    val createdDateRelative: String,
    val isDefault: Boolean,
    val fileMetaData: FileMetaData,
)

/**
 * The resume that becomes the default when the default one is deleted: the first other resume whose
 * scan found no virus, or null when there is none (or no default to replace).
 */
fun List<Resume>.getNextDefaultResume(): Resume? {
    if (none { it.isDefault }) return null
    return firstOrNull { !it.isDefault && it.fileMetaData.virusScanStatus == seek.base.documents.domain.model.VirusScanStatus.OK }
}

/**
 * A change to one resume of the profile.
 */
sealed class MutateResumeInput {
    data class SetDefault(val id: String) : MutateResumeInput()

    /** A file the candidate picked ([fileUri], a content or file Uri) to add as a resume. */
    data class Upload(val fileUri: String) : MutateResumeInput()
}
