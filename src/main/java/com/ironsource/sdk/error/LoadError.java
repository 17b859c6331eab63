/*
 * Carries the message of a failed load, which is set once at construction.
 */
package com.ironsource.sdk.error;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
