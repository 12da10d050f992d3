// Stand-in for Glide (com.bumptech.glide, not served), written from the app's callers:
// how a resource is shown when it arrives (this stand-in shows it at once, so it passes none).
package com.bumptech.glide.request.transition;

/**
 * Glide's declares a transition() method; this declares none.
 */
public interface Transition<R> {
}
