/*
 * Only the class itself can construct one, through its private constructor.
 */
package com.appbrain.b;

/**
 * Immutable byte string; {@link #a} is the empty value.
 */
public final class d
{
  public static final d a = new d(new byte[0]);

  private final byte[] bytes;

  private d(byte[] bytes)
  {
    this.bytes = bytes;
  }
}
