/*
 * A Dagger factory of one bound value (get builds or returns it), as the graphs' default-value
 * and service providers are.
 */
package app.di

interface InstanceFactory : Wf.d_2
