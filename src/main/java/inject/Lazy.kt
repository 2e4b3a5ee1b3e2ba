/*
 * Dagger's Lazy under the name the service code uses: a value computed on the first get.
 */
package inject

interface Lazy : dagger.Lazy<Any?>
