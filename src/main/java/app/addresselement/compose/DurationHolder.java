/*
 * Mutable holder for a single duration in milliseconds that is shared by reference.
 */
package app.addresselement.compose;

public final class DurationHolder {

    public long durationMillis;
}
