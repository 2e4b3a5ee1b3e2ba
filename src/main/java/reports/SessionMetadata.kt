/*
 * What a native crash session recorded beside its minidump.
 */
package reports

interface SessionMetadata

class SessionMetadataImpl : SessionMetadata
