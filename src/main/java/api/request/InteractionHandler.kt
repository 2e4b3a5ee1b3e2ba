/*
 * The service code's name for the sheet's InteractionHandler.
 */
package api.request

interface InteractionHandler : app.interaction.InteractionHandler
