/*
 * Carries what a single-file selection screen shows: page and card titles, a card image resource
 * and the list of SelectItemDataObject entries, plus an optional tracking name. It is Parcelable
 * so it can travel in an Intent or Bundle. writeToParcel and the Parcel constructor must agree
 * field by field, with a marker byte telling whether the item list follows.
 */
package com.beldanor.GenericPage.SelectFile.DataObject;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.beldanor.BaseClass.BaseDataObject;

import java.util.ArrayList;

public class SelectSingleFileActivityDataObject extends BaseDataObject implements Parcelable {

    public String pageTitleText;
    public String cardTitleText;
    public ArrayList<SelectItemDataObject> items;
    @DrawableRes
    public int cardTitleImage;
    public String trackingName = null;

    protected SelectSingleFileActivityDataObject(Parcel in) {
        pageTitleText = in.readString();
        cardTitleText = in.readString();
        // The marker byte records whether items was null, so a null list comes back as null rather
        // than as an empty list. 0x01 means a list follows.
        if (in.readByte() == 0x01) {
            items = new ArrayList<>();
            // readList rebuilds each element through SelectItemDataObject's CREATOR, using that
            // class's loader.
            in.readList(items, SelectItemDataObject.class.getClassLoader());
        } else {
            items = null;
        }
        cardTitleImage = in.readInt();
        // trackingName may be null; writeString and readString carry null through unchanged.
        trackingName = in.readString();
    }

    public SelectSingleFileActivityDataObject(@NonNull String pageTitleText, @NonNull String cardTitleText,
                                              @DrawableRes int cardTitleImage, @NonNull ArrayList<SelectItemDataObject> items,
                                              @Nullable String trackingName) {
        this.pageTitleText = pageTitleText;
        this.cardTitleText = cardTitleText;
        this.items = items;
        this.cardTitleImage = cardTitleImage;
        this.trackingName = trackingName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageTitleText);
        dest.writeString(cardTitleText);
        // The marker must be written before the list so the reading constructor knows whether to
        // call readList.
        if (items == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(items);
        }
        // Written after the list, so it must also be read after it.
        dest.writeInt(cardTitleImage);
        dest.writeString(trackingName);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SelectSingleFileActivityDataObject> CREATOR = new Parcelable.Creator<SelectSingleFileActivityDataObject>() {
        @Override
        public SelectSingleFileActivityDataObject createFromParcel(Parcel in) {
            return new SelectSingleFileActivityDataObject(in);
        }

        @Override
        public SelectSingleFileActivityDataObject[] newArray(int size) {
            return new SelectSingleFileActivityDataObject[size];
        }
    };
}
