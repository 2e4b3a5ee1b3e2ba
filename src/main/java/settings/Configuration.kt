/*
 * The configuration a component holder is built with.
 */
package settings

class Configuration
