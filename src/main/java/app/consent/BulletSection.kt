/*
 * The bulleted section of the consent screen.
 */
package app.consent

class BulletSection(val items: List<*>)
