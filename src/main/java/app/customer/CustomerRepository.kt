/*
 * Where the customer's saved payment methods come from.
 */
package app.customer

class CustomerRepository
