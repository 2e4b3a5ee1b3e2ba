/*
 * Describes a serialized type; a TypedDescriptor also names the class it was made for.
 */
package descriptors

import reflection.ClassRef

interface Descriptor

interface TypedDescriptor : Descriptor {
    val type: ClassRef
}
