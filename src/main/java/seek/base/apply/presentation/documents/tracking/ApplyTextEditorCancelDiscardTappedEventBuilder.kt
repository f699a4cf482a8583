/*
 * Builds the tracking event for confirming a discard in the text editor, from the document type
 * and tracking context it holds. Both values go through a Parcel so the builder can be kept across
 * UI state restoration. The type is stored as its enum name and the context as a nested
 * Parcelable.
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
class ApplyTextEditorCancelDiscardTappedEventBuilder(
    private val documentType: DocumentType,
    private val trackingContext: TrackingContext
) : ParcelableClickEventBuilder {

    /**
     * Returns a single-element list, because the click builder contract returns a list even for
     * one event.
     */
    override fun buildEvents(): List<Event> {
        return listOf(
            ApplyTextEditorDiscardConfirmTapped(
                documentType = documentType,
                trackingProperties = trackingContext.toTrackingProperties()
            )
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads in this order, so any field added or moved must change in both
        // places.
        dest.writeString(documentType.name)
        dest.writeParcelable(trackingContext, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplyTextEditorCancelDiscardTappedEventBuilder> = object : Parcelable.Creator<ApplyTextEditorCancelDiscardTappedEventBuilder> {
            // A name that matches no DocumentType constant makes valueOf throw, and a null context
            // trips !!.
            override fun createFromParcel(parcel: Parcel): ApplyTextEditorCancelDiscardTappedEventBuilder {
                return ApplyTextEditorCancelDiscardTappedEventBuilder(
                    documentType = DocumentType.valueOf(parcel.readString()!!),
                    trackingContext = parcel.readParcelable(ApplyTextEditorCancelDiscardTappedEventBuilder::class.java.classLoader)!!
                )
            }

            // Creates a typed array whose entries all start as null.
            override fun newArray(size: Int): Array<ApplyTextEditorCancelDiscardTappedEventBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
