/*
 * Narrows b with abstract b(), c() returning s, and d() returning boolean.
 */
package com.appbrain.b;

/**
 * Builder base whose build returns a {@link s}.
 */
public abstract class k extends b
{
  public abstract k b();

  public abstract s c();

  public abstract boolean d();
}
