/*
 * Dagger's Factory under the name the service code uses.
 */
package inject.internal

interface Factory : Wf.d_2
