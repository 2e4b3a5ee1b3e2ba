/*
 * Returns the shared AnalyticsRequestSerializer instance, the same object on every call.
 */
package api.request;

import serialization.Serializer;

public final class AnalyticsRequestCompanion {

    public final Serializer serializer() {
        return AnalyticsRequestSerializer.instance;
    }
}
