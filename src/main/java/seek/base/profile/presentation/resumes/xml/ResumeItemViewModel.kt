package seek.base.profile.presentation.resumes.xml

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.documents.domain.model.VirusScanStatus
import seek.base.profile.domain.model.resume.Resume
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

/**
 * The key a resume's item is held under: its id.
 */
data class ResumeItemArgs(val resumeId: String)

/**
 * A resume shown as an item, with the resume that becomes the default if it is deleted.
 */
data class ResumeItemParameters(
    val resume: Resume,
    val nextDefaultResume: Resume?,
)

/**
 * A resume on the landing: its name and date, whether it holds sensitive information or a virus,
 * and the explanation and delete question it opens.
 */
class ResumeItemViewModel(
    parameters: ResumeItemParameters,
    @Suppress("unused") private val section: ProfileTrackingSectionSubsection,
    private val navigation: ResumeNavigation,
    @Suppress("unused") private val lifecycleOwner: LifecycleOwner?,
    @Suppress("unused") private val trackingContext: TrackingContext,
) : BaseViewModel() {

    val resume: Resume = parameters.resume

    private val nextDefaultResume: Resume? = parameters.nextDefaultResume

    val name: String = resume.fileMetaData.name

    val createdDate: String = resume.createdDateRelative

    val isSensitive: LiveData<Boolean> = MutableLiveData(resume.fileMetaData.hasSensitiveDataInfo)

    val hasVirus: Boolean = resume.fileMetaData.virusScanStatus == VirusScanStatus.HASVIRUS

    fun onSensitiveInformationClicked() = navigation.showResumeSensitiveInformation(resume.isDefault)

    fun onDeleteClicked() = navigation.showDeleteResumeConfirmation(
        resumeId = resume.id,
        isDefault = resume.isDefault,
        nextDefaultResumeName = nextDefaultResume?.fileMetaData?.name,
        hasResumeSensitivePersonalInfo = resume.fileMetaData.hasSensitiveDataInfo,
    )
}
