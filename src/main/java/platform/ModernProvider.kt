/*
 * Provider used from Android P on.
 */
package platform

class ModernProvider
