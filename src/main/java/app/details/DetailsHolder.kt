/*
 * Holds the content of a details section.
 */
package app.details

class DetailsHolder(val content: Any?)
