package app.applications.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The job of an application, as its page shows it; the salary range's lower end and currency come
 * apart from the salary text.
 */
@Parcelize
data class ApplicationJobDetails(
    val id: String,
    val jobTitle: String,
    val advertiser: String,
    val location: String?,
    val isExpired: Boolean,
    val salary: String?,
    val classification: String?,
    val workType: String?,
    val cover: Cover?,
    val hiringOrganisationHidden: Boolean,
    val listingDate: String?,
    val logoUrl: String?,
    val lowerSalary: String?,
    val currency: String?,
) : Parcelable

/**
 * What the application's insights say: how many applied, viewed and saved the job.
 */
sealed class JobInsight : Parcelable {
    @Parcelize
    data class Applicants(val applicants: Int) : JobInsight()

    @Parcelize
    data class Views(val views: String) : JobInsight()

    @Parcelize
    data class Saves(val saves: String) : JobInsight()
}

/**
 * A document of the application being downloaded, or its download having failed.
 */
sealed class DownloadDocumentState : Parcelable {
    @Parcelize
    data class Downloading(val documentType: seek.base.documents.domain.model.DocumentType) : DownloadDocumentState()

    @Parcelize
    data class Failed(val documentType: seek.base.documents.domain.model.DocumentType) : DownloadDocumentState()
}
