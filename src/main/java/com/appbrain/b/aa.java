package com.appbrain.b;

/**
 * Thrown when a message that is not initialised is built.
 */
public final class aa extends RuntimeException
{
}
