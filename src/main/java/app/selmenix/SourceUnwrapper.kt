/*
 * Recursively peels WrappedDescriptor layers until a TypedDescriptor yields its type; any other
 * descriptor yields null.
 */
package app.selmenix

import descriptors.Descriptor
import descriptors.TypedDescriptor
import reflection.ClassRef
import wrapping.WrappedDescriptor

object SourceUnwrapper {
    fun unwrap(source: Descriptor): ClassRef? {
        return if (source is TypedDescriptor) {
            source.type
        } else if (source is WrappedDescriptor) {
            unwrap(source.inner)
        } else {
            null
        }
    }
}
