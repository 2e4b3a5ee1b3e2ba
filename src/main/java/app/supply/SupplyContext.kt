/*
 * Where the interactor's data comes from.
 */
package app.supply

interface SupplyContext
