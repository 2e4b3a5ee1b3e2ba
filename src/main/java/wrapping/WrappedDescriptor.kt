/*
 * A descriptor that wraps another one (for example to mark it nullable or contextual).
 */
package wrapping

import descriptors.Descriptor

interface WrappedDescriptor : Descriptor {
    val inner: Descriptor
}
