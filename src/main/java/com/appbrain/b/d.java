package com.appbrain.b;

/**
 * Immutable byte string; {@link #a} is the empty value.
 */
public final class d
{
  public static final d a = new d(new byte[0]);

  private final byte[] b;

  private d(byte[] b)
  {
    this.b = b;
  }
}
