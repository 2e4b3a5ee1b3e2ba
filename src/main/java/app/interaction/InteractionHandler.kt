/*
 * Handles the user's interactions with the sheet.
 */
package app.interaction

interface InteractionHandler
