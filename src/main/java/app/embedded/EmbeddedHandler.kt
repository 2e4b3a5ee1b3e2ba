/*
 * Handles the embedded payment element's results.
 */
package app.embedded

interface EmbeddedHandler
