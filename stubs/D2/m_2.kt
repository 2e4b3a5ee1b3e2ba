/*
 * Stand-in for navigation-compose's dialog destination under its minified name: t is its content,
 * a composable block of the back-stack entry shown.
 */
package D2

class m_2(@JvmField val t: z0.a_2)
