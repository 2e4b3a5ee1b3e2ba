/*
 * Where the elements session (what the sheet may offer) comes from.
 */
package app.elements

class ElementsSessionRepository
