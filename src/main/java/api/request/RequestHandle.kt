/*
 * A handle on a request, as a RequestSupplier hands it out.
 */
package api.request

interface RequestHandle
