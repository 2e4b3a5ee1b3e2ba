/*
 * The screen graph's factory of one screen's view model: it holds the MetadataBuilder that builds it.
 */
package feed

import metadata.MetadataBuilder

class FeedFactoryImpl(val factory: MetadataBuilder)
