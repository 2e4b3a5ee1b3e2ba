/*
 * The shared store of references the sheet states keep to each other.
 */
package app.references

object ReferenceStore
