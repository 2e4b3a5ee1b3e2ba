/*
 * A Dagger provider of one bound value (get gives it).
 */
package app.di

interface InstanceProvider : Wf.h_2
