/*
 * The SDK settings fetched for the app: whether automatic session tracking is enabled.
 */
package appsettings

class FetchedSettings(val enabled: Boolean)
