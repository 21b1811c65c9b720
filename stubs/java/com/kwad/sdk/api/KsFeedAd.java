// Stand-in for the Kuaishou (kwad) ad SDK API, com.kwad.sdk.api: the types the Kuaishou
// adapter com.adapter.ads wraps. Nothing in the app creates a Kuaishou load manager.
package com.kwad.sdk.api;

public interface KsFeedAd {
}
