/*
 * Abstract base that adds nothing to Parcelable; subclasses supply all parceling behaviour.
 */
package app.sheet.config;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
}
