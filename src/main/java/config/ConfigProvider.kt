/*
 * Provides the Config the settings are read with.
 */
package config

interface ConfigProvider : Wf.h_2
