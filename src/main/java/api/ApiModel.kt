/*
 * A model parsed from an API response.
 */
package api

interface ApiModel
