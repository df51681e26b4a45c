/*
 * Stand-in for Fresco's com.facebook.common.internal.Supplier (the real Fresco's image pipeline
 * needs native libraries built for Android devices only). Only what the app calls.
 */
package com.facebook.common.internal;

public interface Supplier<T> {
    T get();
}
