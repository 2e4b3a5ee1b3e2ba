/*
 * The document (the saved state of the sheet's page) that its items are resolved from.
 */
package app.documents

class DocumentState
