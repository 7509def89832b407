/*
 * Checks what messages built through builder chains started by b.a() hold: set fields and their
 * bits in bitField0_, fields set and then cleared, merges, independent builder copies, and null
 * setter arguments.
 */
package com.appbrain.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageBuilderTest
{
  @Test
  public void buildKeepsSetFieldsAndMarksThemInMask()
  {
    b m = b.a().a("n").a(7L).f();
    // 0x9 is the name bit 0x1 plus the interval bit 0x8.
    assertEquals(0x9, m.bitField0_);
    assertEquals("n", m.name_);
    assertEquals(7L, m.l());
    assertSame(com.appbrain.b.d.a, m.h());
    assertEquals(f.INTEGRITY_ONLY, m.n());
    // A default value given to a setter still counts as set.
    assertEquals(0x8, b.a().a(0L).f().bitField0_);
  }

  @Test
  public void clearedFieldBuildsAsIfNeverSet()
  {
    b m = b.a().a("n").a(7L).a(f.FULL).g().h().f();
    assertEquals(0x1, m.bitField0_);
    assertEquals(0L, m.l());
    assertEquals(f.INTEGRITY_ONLY, m.n());
  }

  @Test
  public void mergeCopiesOnlySetFields()
  {
    b other = b.a().a("o").a(f.FULL).a(3).f();
    b m = b.a().a("n").a(1L).a(other).f();
    // 0x4019 combines count 0x4000, mode 0x10, interval 0x8 and name 0x1; the merged name o
    // replaces n, while interval 1 stays.
    assertEquals(0x4019, m.bitField0_);
    assertEquals("o", m.name_);
    assertEquals(1L, m.l());
    assertEquals(f.FULL, m.n());
    assertEquals(3, m.C());

    // The default instance has mask 0, so merging it must leave the mask and the fields as they
    // were.
    b same = b.a().a("n").a(1L).a(b.e()).f();
    assertEquals(0x9, same.bitField0_);
    assertEquals("n", same.name_);
    assertEquals(1L, same.l());
  }

  @Test
  public void copiesAreIndependentBuildersWithSameFields()
  {
    d x = b.a().a("n").a(7L);
    assertTrue(x.d());
    d[] copies = { x.e(), (d) x.a(), (d) x.b(), (d) x.clone() };
    // Changed after the copies were taken, so every copy must still build with 0x9 while x builds
    // with 0x1.
    x.g();
    for (d y : copies)
    {
      assertNotSame(x, y);
      b m = (b) y.c();
      assertTrue(m.d());
      assertEquals(0x9, m.bitField0_);
      assertEquals("n", m.name_);
      assertEquals(7L, m.l());
      y.a(f.FULL);
    }
    b m = x.f();
    assertEquals(0x1, m.bitField0_);
    assertEquals(f.INTEGRITY_ONLY, m.n());
  }

  @Test
  public void nullToObjectSetterThrows()
  {
    d x = b.a();
    assertThrows(NullPointerException.class, () -> x.a((String) null));
    assertThrows(NullPointerException.class, () -> x.a((com.appbrain.b.d) null));
    assertThrows(NullPointerException.class, () -> x.a((f) null));
    assertEquals(0, x.f().bitField0_);
  }
}
