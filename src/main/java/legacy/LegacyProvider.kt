/*
 * Provider used before Android P, with its capacity.
 */
package legacy

class LegacyProvider(val capacity: Int)
