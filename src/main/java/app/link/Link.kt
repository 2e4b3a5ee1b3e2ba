/*
 * Link's pieces as the payment sheet's graphs hand them out: its configuration coordinator and
 * payment launcher.
 */
package app.link

class LinkConfigurationCoordinator

class LinkPaymentLauncher
