/*
 * Provides the sheet's InteractionHandler.
 */
package api.request

interface InteractionKind : Wf.h_2
