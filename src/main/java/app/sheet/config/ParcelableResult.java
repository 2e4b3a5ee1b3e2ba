/*
 * Parcelable base whose subclasses must each expose the SheetConfig they carry.
 */
package app.sheet.config;

import android.os.Parcelable;

public abstract class ParcelableResult implements Parcelable {
    public abstract SheetConfig getConfig();
}
