/*
 * Prints the mask, name and interval of a built message, of a fresh builder merged with it, and of
 * that builder after g(); labels are padded to seven characters.
 */
package com.appbrain.g;

import org.junit.Test;

/**
 * Not a test: run with mvn -B test -Dtest=MessageExample to print what the builder computes.
 */
public class MessageExample
{
  @Test
  public void run()
  {
    b first = b.a().a("babyphone").a(30L).f();
    print("built", first);
    d builder = b.a().a(first);
    print("merged", builder.f());
    print("cleared", builder.g().f());
  }

  private static void print(String what, b m)
  {
    System.out.printf("%-7s mask=0x%x name=%s interval=%d%n", what, m.bitField0_, m.name_, m.l());
  }
}
