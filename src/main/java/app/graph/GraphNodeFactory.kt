/*
 * Builds the sheet's GraphNode (a Dagger factory).
 */
package app.graph

interface GraphNodeFactory : app.di.InstanceProvider
