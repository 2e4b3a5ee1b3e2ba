/*
 * The details an API error answer carries; the message is what errors built from it report.
 */
package model

class ErrorDetails(@JvmField val message: String?)
