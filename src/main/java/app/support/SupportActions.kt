/*
 * The Link screens' support actions: contacting support opens its email form.
 */
package app.support

class SupportActions
