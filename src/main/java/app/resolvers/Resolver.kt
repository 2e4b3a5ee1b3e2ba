/*
 * Resolves what the sheet shows for its state.
 */
package app.resolvers

interface Resolver
