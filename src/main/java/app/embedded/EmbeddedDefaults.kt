/*
 * The defaults of the embedded payment element, one shared instance bound by the graphs.
 */
package app.embedded

object EmbeddedDefaults
