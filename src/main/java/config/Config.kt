/*
 * The configuration whose values are kept in preferences: the name of its preferences file.
 */
package config

class Config(val name: String)
