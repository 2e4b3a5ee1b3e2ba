/*
 * Stand-in for the minified name of androidx.collection's MutableObjectIntMap.
 */
package X

import androidx.collection.MutableObjectIntMap

typealias p_2 = MutableObjectIntMap<Any?>
