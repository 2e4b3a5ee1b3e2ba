/*
 * Holds a Lazy value with the kind of binding it was made for.
 */
package holders

import inject.Lazy

class LazyHolder(val kind: Int, val lazy: Lazy)
