/*
 * Where Link keeps its account state.
 */
package app.link.account

class LinkStore
