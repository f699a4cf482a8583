/*
 * Bundles the text a file preview shows (file name, content and fragment title) with a tracking
 * name into a Parcelable so it can be handed to a preview screen. The four strings are written and
 * read back in the same order. Any of them may be null, since writeString and readString pass null
 * through.
 */
package com.beldanor.GenericPage.SelectFile.DataObject;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectSingleFilePreviewFragmentDataObject implements Parcelable {

    public String filename;
    public String content;
    public String fragmentTitle;
    public String trackingName;

    public SelectSingleFilePreviewFragmentDataObject(String filename, String content, String fragmentTitle, String trackingName) {
        this.filename = filename;
        this.content = content;
        this.fragmentTitle = fragmentTitle;
        this.trackingName = trackingName;
    }

    /**
     * The read order must mirror writeToParcel: filename, content, fragmentTitle, trackingName.
     */
    protected SelectSingleFilePreviewFragmentDataObject(Parcel in) {
        filename = in.readString();
        content = in.readString();
        fragmentTitle = in.readString();
        trackingName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // content goes into the Parcel whole, so a long file body adds directly to the parcel
        // size.
        dest.writeString(filename);
        dest.writeString(content);
        dest.writeString(fragmentTitle);
        dest.writeString(trackingName);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SelectSingleFilePreviewFragmentDataObject> CREATOR = new Parcelable.Creator<SelectSingleFilePreviewFragmentDataObject>() {
        @Override
        public SelectSingleFilePreviewFragmentDataObject createFromParcel(Parcel in) {
            return new SelectSingleFilePreviewFragmentDataObject(in);
        }

        @Override
        public SelectSingleFilePreviewFragmentDataObject[] newArray(int size) {
            return new SelectSingleFilePreviewFragmentDataObject[size];
        }
    };
}
