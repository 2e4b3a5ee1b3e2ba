/*
 * The container that a component's dependencies are taken from.
 */
package components

interface Container
