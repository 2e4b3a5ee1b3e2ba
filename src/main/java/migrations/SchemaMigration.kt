/*
 * A database schema migration from one version to another.
 */
package migrations

open class SchemaMigration(val startVersion: Int, val endVersion: Int)
