/*
 * Opens a URL: Compose's UriHandler.
 */
package app.platform

typealias UrlOpener = androidx.compose.ui.platform.UriHandler
