/*
 * The payment graph's source module; it holds no state.
 */
package source

class SourceModule
