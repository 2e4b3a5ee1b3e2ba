/*
 * Controls what the sheet displays.
 */
package app.display

interface DisplayController
