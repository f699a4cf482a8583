/*
 * Builds the single tracking event for pressing upload on a document. It stores the document type
 * and tracking context in a Parcel so the builder can be passed on or restored with UI state. The
 * type goes in by enum name and the context as a nested Parcelable, and CREATOR reads them back in
 * that order.
 */
package seek.base.apply.presentation.documents.tracking

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.ParcelableClickEventBuilder
import seek.base.documents.domain.model.DocumentType
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class ApplyDocumentUploadTappedEventBuilder(
    private val documentType: DocumentType,
    private val trackingContext: TrackingContext
) : ParcelableClickEventBuilder {
    /**
     * Builds a new event on each call from the stored fields, using only the context's tracking
     * properties.
     */
    override fun buildEvents(): List<Event> {
        return listOf(
            ApplyDocumentUploadPressed(
                documentType = documentType,
                trackingProperties = trackingContext.toTrackingProperties()
            )
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order matters, because createFromParcel reads the name first and then the context.
        dest.writeString(documentType.name)
        dest.writeParcelable(trackingContext, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplyDocumentUploadTappedEventBuilder> = object : Parcelable.Creator<ApplyDocumentUploadTappedEventBuilder> {
            // valueOf fails on an unknown name, and !! fails on a null string or context. A
            // malformed parcel therefore throws instead of producing a partial builder.
            override fun createFromParcel(parcel: Parcel): ApplyDocumentUploadTappedEventBuilder {
                return ApplyDocumentUploadTappedEventBuilder(
                    documentType = DocumentType.valueOf(parcel.readString()!!),
                    trackingContext = parcel.readParcelable(ApplyDocumentUploadTappedEventBuilder::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ApplyDocumentUploadTappedEventBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
