/*
 * Two modes; INTEGRITY_ONLY is the value that b's mode_ starts with.
 */
package com.appbrain.g;

/**
 * Mode of a {@link b} message.
 */
public enum f
{
  INTEGRITY_ONLY,
  FULL
}
