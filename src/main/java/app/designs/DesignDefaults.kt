/*
 * The design defaults of the sheet (its appearance), one shared instance bound by the graphs.
 */
package app.designs

object DesignDefaults
