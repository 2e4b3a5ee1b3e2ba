/*
 * Where the 3DS2 challenge screens' images come from, made over the values of its graph's inputs.
 */
package app.threeds.service

class ImageRepository(val values: List<Any?>)
