/*
 * The screen graph's optional runtime module; it holds no state.
 */
package runtime

class RuntimeModule
