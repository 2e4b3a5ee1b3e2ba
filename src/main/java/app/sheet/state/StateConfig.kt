/*
 * The configuration the sheet's state is resolved for.
 */
package app.sheet.state

class StateConfig
