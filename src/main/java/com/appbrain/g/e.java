package com.appbrain.g;

/**
 * Read side of {@link b} builders.
 */
public interface e
{
}
