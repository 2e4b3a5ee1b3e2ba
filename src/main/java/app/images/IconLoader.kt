/*
 * Loads the icons of a list's rows.
 */
package app.images

interface IconLoader
