/*
 * An abstract base with no members, so each subclass must still implement Parcelable's methods
 * itself.
 */
package com.beldanor.BaseClass;

import android.os.Parcelable;

public abstract class BaseDataObject implements Parcelable {
}
