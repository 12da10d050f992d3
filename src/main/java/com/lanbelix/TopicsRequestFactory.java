/*
 * Each call creates a new GetTopicsRequest.Builder for the caller to configure.
 */
package com.lanbelix;

import android.adservices.topics.GetTopicsRequest;

public abstract class TopicsRequestFactory {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
