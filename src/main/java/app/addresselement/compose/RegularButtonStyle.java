/*
 * Stateless singleton style with a corner radius of 12. Equality is by type, so every instance
 * matches, and hashCode returns a constant to agree with that.
 */
package app.addresselement.compose;

import com.google.android.gms.internal.auth.n_2;

public final class RegularButtonStyle extends n_2 {

    public static final float cornerRadius;
    public static final RegularButtonStyle instance;

    static {
        instance = new RegularButtonStyle();
        cornerRadius = 12;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RegularButtonStyle;
    }

    @Override
    public final int hashCode() {
        return 539612306;
    }

    @Override
    public final String toString() {
        return "Regular";
    }
}
