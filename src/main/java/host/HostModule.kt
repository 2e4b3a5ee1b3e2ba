/*
 * The screen graph's host module; it holds no state.
 */
package host

class HostModule
