/*
 * A logger that log writes are addressed to.
 */
package diagnostics

interface Logger
