/*
 * Abstract base that declares a(), returning another b, and an abstract clone().
 */
package com.appbrain.b;

/**
 * Base of every message builder.
 */
public abstract class b
{
  public abstract b a();

  public abstract Object clone();
}
