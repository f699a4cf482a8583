/*
 * Builds the tracking events for confirming the upload prompt. Every document type gets a
 * prompt-upload event, and a resume also gets a profile-update event. The optional visibility
 * statuses feed only that second event. All three constructor values are written to a Parcel in
 * writeToParcel and read back in the same order by CREATOR, so the builder survives being saved
 * with UI state, and adding a field means changing both places.
 */
package seek.base.apply.presentation.documents.tracking

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.ParcelableClickEventBuilder
import seek.base.documents.domain.model.DocumentType
import seek.base.profile.domain.model.ProfileVisibilityStatuses
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class ApplyDocumentUploadPromptConfirmClickEventBuilder(
    private val documentType: DocumentType,
    private val trackingContext: TrackingContext,
    private val profileVisibilityStatuses: ProfileVisibilityStatuses?,
) : ParcelableClickEventBuilder {


    /**
     * The prompt event is always first in the list. For example, RESUME yields two events and any
     * other type yields one.
     */
    override fun buildEvents(): List<Event> {
        return buildList<Event> {
            add(
                ApplyUploadDocumentRequirementsPromptUploadPressed(
                    documentType = documentType,
                    trackingProperties = trackingContext.toTrackingProperties()
                )
            )
            // Only resumes also count as a profile change, recorded as an ADD to the resume
            // subsection.
            if (documentType == DocumentType.RESUME) {
                // A null statuses object leaves visibility level, approachability and shared
                // status all null instead of failing.
                add(
                    ProfileUpdatePressed(
                        sectionSubsection = ProfileTrackingSectionSubsection.RESUME_RESUME,
                        updateType = ProfileTrackingUpdateType.ADD,
                        trackingContext = trackingContext,
                        visibilityLevel = profileVisibilityStatuses?.visibilityLevel,
                        isApproachable = profileVisibilityStatuses?.isApproachable,
                        sharedProfileStatus = profileVisibilityStatuses?.sharedProfileStatus
                    )
                )
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplyDocumentUploadPromptConfirmClickEventBuilder> =
            object : Parcelable.Creator<ApplyDocumentUploadPromptConfirmClickEventBuilder> {
                // Reads in write order: type name, context, then the serialized statuses. A null
                // written by writeSerializable comes back as null, and the nullable cast accepts
                // it.
                override fun createFromParcel(parcel: Parcel): ApplyDocumentUploadPromptConfirmClickEventBuilder {
                    return ApplyDocumentUploadPromptConfirmClickEventBuilder(
                        documentType = DocumentType.valueOf(parcel.readString()!!),
                        trackingContext = parcel.readParcelable(ApplyDocumentUploadPromptConfirmClickEventBuilder::class.java.classLoader)!!,
                        profileVisibilityStatuses = parcel.readSerializable() as ProfileVisibilityStatuses?
                    )
                }

                override fun newArray(size: Int): Array<ApplyDocumentUploadPromptConfirmClickEventBuilder?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentType.name)
        dest.writeParcelable(trackingContext, flags)
        // Written last using Java serialization, so ProfileVisibilityStatuses has to be
        // Serializable. Null is allowed here.
        dest.writeSerializable(profileVisibilityStatuses)
    }
}
