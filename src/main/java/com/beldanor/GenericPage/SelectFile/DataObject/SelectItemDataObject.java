/*
 * Holds one selectable file entry (title, detail text, id, file kind and a selection flag) and
 * flattens it into an Android Parcel so it can be passed between screens. The Parcel constructor
 * reads the fields back in exactly the order writeToParcel writes them, and CREATOR is what the
 * platform calls to rebuild instances.
 */
package com.beldanor.GenericPage.SelectFile.DataObject;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class SelectItemDataObject implements Parcelable {

    public enum FileType {
        Resume,
        CoverLetter
    }

    public String titleText;
    public String detailText;
    public String fileId;
    public FileType fileType;
    public boolean isSelected;

    public SelectItemDataObject(@NonNull String titleText, @NonNull String detailText, @NonNull String fileId,
                                @NonNull FileType fileType, @NonNull boolean isSelected) {
        this.titleText = titleText;
        this.detailText = detailText;
        this.fileId = fileId;
        this.fileType = fileType;
        this.isSelected = isSelected;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Reordering either side shifts
     * every later read. The enum comes back through readValue, matching writeValue.
     */
    protected SelectItemDataObject(Parcel in) {
        titleText = in.readString();
        detailText = in.readString();
        fileId = in.readString();
        fileType = (FileType) in.readValue(FileType.class.getClassLoader());
        // Any nonzero byte restores true. writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleText);
        dest.writeString(detailText);
        dest.writeString(fileId);
        dest.writeValue(fileType);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SelectItemDataObject> CREATOR = new Parcelable.Creator<SelectItemDataObject>() {
        @Override
        public SelectItemDataObject createFromParcel(Parcel in) {
            return new SelectItemDataObject(in);
        }

        @Override
        public SelectItemDataObject[] newArray(int size) {
            return new SelectItemDataObject[size];
        }
    };
}
