/*
 * Stand-in for minified Kotlin array iteration: a gives an iterator over an array, handing on to
 * Kotlin's own.
 */
package kotlin.jvm.internal;

import java.util.Iterator;

public final class j {
    public static <T> Iterator<T> a(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
