/*
 * Items shown in the document selection list, each with hand-written Parcelable support. Every
 * subtype writes its fields in a fixed order, and its creator reads them back in exactly that
 * order. Booleans travel as 0 or 1 ints and UUIDs as Serializable values. The static CREATOR on
 * each subtype is what Android's Parcel lookup uses to rebuild the object.
 */
package apply.documents

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import seek.base.common.model.ErrorReason
import seek.base.documents.domain.model.VirusScanStatus

sealed class SelectableDocument : Parcelable {
    /**
     * Nullable here; DoNotIncludeDocument narrows it to a non-null UUID.
     */
    abstract val guid: UUID?
    abstract val isSelected: Boolean

    data class DoNotIncludeDocument(
        override val guid: UUID,
        override val isSelected: Boolean,
    ) : SelectableDocument() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // guid then the flag; createFromParcel must read in this same order.
            dest.writeSerializable(guid)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int = 0

        class DoNotIncludeDocumentCreator : Parcelable.Creator<DoNotIncludeDocument> {
            override fun createFromParcel(parcel: Parcel): DoNotIncludeDocument =
                DoNotIncludeDocument(
                    guid = parcel.readSerializable() as UUID,
                    isSelected = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<DoNotIncludeDocument?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DoNotIncludeDocument> = DoNotIncludeDocumentCreator()
        }
    }

    data class FileDocumentItem(
        override val guid: UUID? = null,
        override val isSelected: Boolean,
        val fileName: String,
        val createdDateRelative: String? = null,
        val isDefault: Boolean,
        val virusScanStatus: VirusScanStatus = VirusScanStatus.PENDING,
        val hasSensitiveDataInfo: Boolean,
        val localFileUri: String? = null,
        val errorState: ErrorReason?
    ) : SelectableDocument() {
        /**
         * Nine values are written in order. Adding a property needs a matching write and read at
         * the same position, or every later field is read from the wrong slot.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(guid)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeString(fileName)
            dest.writeString(createdDateRelative)
            dest.writeInt(if (isDefault) 1 else 0)
            // The enum goes in by name. VirusScanStatus.valueOf then throws on read if that name
            // matches no constant.
            dest.writeString(virusScanStatus.name)
            dest.writeInt(if (hasSensitiveDataInfo) 1 else 0)
            dest.writeString(localFileUri)
            // Read back with a cast to ErrorReason?, so a null error round-trips as null.
            dest.writeSerializable(errorState)
        }

        override fun describeContents(): Int = 0

        class FileDocumentItemCreator : Parcelable.Creator<FileDocumentItem> {
            override fun createFromParcel(parcel: Parcel): FileDocumentItem =
                FileDocumentItem(
                    guid = parcel.readSerializable() as UUID?,
                    isSelected = parcel.readInt() != 0,
                    fileName = parcel.readString()!!,
                    createdDateRelative = parcel.readString(),
                    isDefault = parcel.readInt() != 0,
                    virusScanStatus = VirusScanStatus.valueOf(parcel.readString()!!),
                    hasSensitiveDataInfo = parcel.readInt() != 0,
                    localFileUri = parcel.readString(),
                    errorState = parcel.readSerializable() as ErrorReason?
                )

            override fun newArray(size: Int): Array<FileDocumentItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FileDocumentItem> = FileDocumentItemCreator()
        }
    }

    data class WrittenDocumentItem(
        override val guid: UUID?,
        override val isSelected: Boolean,
        private val writtenText: String?
    ) : SelectableDocument() {

        /**
         * The text property is private; this getter gives read-only access to it.
         */
        fun getWrittenText(): String? = writtenText

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(guid)
            dest.writeInt(if (isSelected) 1 else 0)
            // May be null; readString returns null for a null written string, so the value
            // round-trips unchanged.
            dest.writeString(writtenText)
        }

        override fun describeContents(): Int = 0

        class WrittenDocumentItemCreator : Parcelable.Creator<WrittenDocumentItem> {
            override fun createFromParcel(parcel: Parcel): WrittenDocumentItem =
                WrittenDocumentItem(
                    guid = parcel.readSerializable() as UUID?,
                    isSelected = parcel.readInt() != 0,
                    writtenText = parcel.readString()
                )

            override fun newArray(size: Int): Array<WrittenDocumentItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WrittenDocumentItem> = WrittenDocumentItemCreator()
        }
    }
}
