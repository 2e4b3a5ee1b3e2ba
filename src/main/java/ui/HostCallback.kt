/*
 * Callback from a list's host for the items it lays out.
 */
package ui

interface HostCallback
