/*
 * The screen graph's config module; it holds no state.
 */
package config

class ConfigModule
