/*
 * Stand-in for a minified Kotlin reference holder: k holds the referenced value.
 */
package kotlin.jvm.internal;

public final class y_2 {
    public Object k;
}
