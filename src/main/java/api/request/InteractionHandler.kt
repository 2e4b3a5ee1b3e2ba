/*
 * Handles the user's interactions with the sheet.
 */
package api.request

interface InteractionHandler
