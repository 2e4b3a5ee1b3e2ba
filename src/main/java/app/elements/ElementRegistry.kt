/*
 * The form elements the sheet can show.
 */
package app.elements

interface ElementRegistry
