/*
 * Produces the display event for a document's review screen, returning one Event from buildEvent
 * rather than a list like the click builders. The document type is parceled by enum name and the
 * tracking context as a nested Parcelable. Both are read back in the same order.
 */
package seek.base.apply.presentation.documents.tracking

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.app.ParcelableDisplayEventBuilder
import seek.base.documents.domain.model.DocumentType
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class ApplyReviewDocumentDisplayEventBuilder(
    private val documentType: DocumentType,
    private val trackingContext: TrackingContext
) : ParcelableDisplayEventBuilder {

    /**
     * Each call yields a new event whose properties are exactly those of the tracking context.
     */
    override fun buildEvent(): Event {
        return ApplyReviewDocumentDisplayed(
            documentType = documentType,
            trackingProperties = trackingContext.toTrackingProperties()
        )
    }

    /**
     * Returns 0 because nothing written to the parcel holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentType.name)
        dest.writeParcelable(trackingContext, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplyReviewDocumentDisplayEventBuilder> = object : Parcelable.Creator<ApplyReviewDocumentDisplayEventBuilder> {
            // The read order must mirror writeToParcel. An unknown type name or a null context
            // throws.
            override fun createFromParcel(parcel: Parcel): ApplyReviewDocumentDisplayEventBuilder {
                return ApplyReviewDocumentDisplayEventBuilder(
                    documentType = DocumentType.valueOf(parcel.readString()!!),
                    trackingContext = parcel.readParcelable(ApplyReviewDocumentDisplayEventBuilder::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ApplyReviewDocumentDisplayEventBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
