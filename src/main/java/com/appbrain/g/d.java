/*
 * Collects up to seventeen fields for a message of type b, recording each assignment as one bit in
 * bitField0_ so the built message can tell set fields from defaults. Values enter through the
 * overloaded a(...) setters, or in bulk through a(b), which copies from an existing message. g()
 * and h() put interval_ and mode_ back to their defaults. buildPartial() copies every field and
 * the bit set into a new b; f() adds a check on that result, and e(), clone() and the overrides
 * build on these two.
 */
package com.appbrain.g;

import com.appbrain.b.k;
import com.appbrain.b.s;

/**
 * Builder for {@link b} messages.
 */
public final class d extends
                    com.appbrain.b.k implements e
{
  /**
   * The constructor is package-private; create() is the static way to get an empty builder, with
   * no bits set.
   */
  d()
  {
  }

  static d create()
  {
    return new d();
  }

  // Bit set of the fields that have been assigned.
  private int bitField0_;

  private Object name_ = "";
  /**
   * The null check runs before any assignment, so a rejected call leaves both name_ and bitField0_
   * unchanged.
   */
  public d a(
      String value)
  {
    if (value == null)
    {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    name_ = value;

    return this;
  }

  private com.appbrain.b.d payload_ = com.appbrain.b.d.a;
  public d a(
      com.appbrain.b.d value)
  {
    if (value == null)
    {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    payload_ = value;

    return this;
  }

  /**
   * header_ has no setter of its own; only merging a message through a(b) assigns it and sets bit
   * 0x4.
   */
  private com.appbrain.b.d header_ = com.appbrain.b.d.a;

  private long interval_ ;
  /**
   * Overload resolution picks this method only for long arguments: a(5) binds to a(int) and sets
   * count_ (bit 0x4000), while a(5L) sets interval_ (bit 0x8).
   */
  public d a(long value)
  {
    bitField0_ |= 0x00000008;
    interval_ = value;

    return this;
  }
  /**
   * Clearing bit 0x8 along with zeroing the value makes the built message report interval_ as
   * unset, not as set to 0.
   */
  public d g()
  {
    bitField0_ = (bitField0_ & ~0x00000008);
    interval_ = 0L;
    return this;
  }

  private f mode_ =
      f.INTEGRITY_ONLY;
  public d a(f value)
  {
    if (value == null)
    {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    mode_ = value;

    return this;
  }
  /**
   * Clears bit 0x10 and restores INTEGRITY_ONLY, the same default the field starts with.
   */
  public d h()
  {
    bitField0_ = (bitField0_ & ~0x00000010);
    mode_ = f.INTEGRITY_ONLY;
    return this;
  }

  private boolean enabled_ ;

  private Object label_ = "";

  private boolean visible_ ;

  private boolean locked_ ;

  private Object title_ = "";

  private Object subtitle_ = "";

  private Object description_ = "";

  private Object summary_ = "";

  private Object note_ = "";

  /**
   * Bits 0x20 through 0x2000 belong to enabled_ through note_, which have no setters and are
   * filled only by a(b), so count_ takes bit 0x4000.
   */
  private int count_ ;
  public d a(int value)
  {
    bitField0_ |= 0x00004000;
    count_ = value;

    return this;
  }

  private Object tag_ = "";

  private com.appbrain.b.d trailer_ = com.appbrain.b.d.a;

  /**
   * Copies by building a partial message and merging it into a fresh builder. For example, a
   * builder with only name set yields a copy whose bitField0_ is 0x1.
   */
  public d e()
  {
    return new d().a(buildPartial());
  }

  /**
   * Copies every field that is set in the given message, unless it is the default instance.
   */
  public d a(b other)
  {
    // Compared by identity, so merging the default instance copies nothing and returns this
    // unchanged.
    if (other != b.e())
    {
      if (other.f())
      {
        bitField0_ |= 0x00000001;
        // String-like fields are copied as raw objects, not through a(String), so no null check
        // applies here.
        name_ = other.name_;
      }
      if (other.g())
      {
        // Reuses the setter, which also null-checks and sets bit 0x2; header_ and trailer_ repeat
        // that logic inline because they have no setter.
        a(other.h());
      }
      if (other.i())
      {
        com.appbrain.b.d value = other.j();
        if (value == null)
        {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        header_ = value;
      }
      if (other.k())
      {
        a(other.l());
      }
      if (other.m())
      {
        a(other.n());
      }
      if (other.o())
      {
        boolean value = other.p();
        bitField0_ |= 0x00000020;
        enabled_ = value;
      }
      if (other.q())
      {
        bitField0_ |= 0x00000040;
        label_ = other.label_;
      }
      if (other.s())
      {
        boolean value = other.t();
        bitField0_ |= 0x00000080;
        visible_ = value;
      }
      if (other.u())
      {
        boolean value = other.v();
        bitField0_ |= 0x00000100;
        locked_ = value;
      }
      if (other.w())
      {
        bitField0_ |= 0x00000200;
        title_ = other.title_;
      }
      if (other.x())
      {
        bitField0_ |= 0x00000400;
        subtitle_ = other.subtitle_;
      }
      if (other.y())
      {
        bitField0_ |= 0x00000800;
        description_ = other.description_;
      }
      if (other.z())
      {
        bitField0_ |= 0x00001000;
        summary_ = other.summary_;
      }
      if (other.A())
      {
        bitField0_ |= 0x00002000;
        note_ = other.note_;
      }
      if (other.B())
      {
        a(other.C());
      }
      if (other.D())
      {
        bitField0_ |= 0x00008000;
        tag_ = other.tag_;
      }
      if (other.E())
      {
        com.appbrain.b.d value = other.F();
        if (value == null)
        {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00010000;
        trailer_ = value;
      }
    }
    return this;
  }

  /**
   * buildPartial() never fails; this method throws com.appbrain.b.aa when the built message's d()
   * returns false.
   */
  public b f()
  {
    b result = buildPartial();
    if (!result.d())
    {
      throw new com.appbrain.b.aa();
    }
    return result;
  }

  private b buildPartial()
  {
    b result = new b('\0');
    // Reading the bits once into a local and building a separate result mask means later builder
    // changes do not reach the message. With bitField0_ = 0x4001, the result gets 0x4001: only
    // name_ and count_ count as set.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001))
    {
      to_bitField0_ |= 0x00000001;
    }
    // Every value is copied whether or not its bit is set, so unset fields reach the message with
    // their defaults ("", com.appbrain.b.d.a, 0, false or INTEGRITY_ONLY); only result.bitField0_
    // tells set from unset.
    result.name_ = name_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002))
    {
      to_bitField0_ |= 0x00000002;
    }
    result.payload_ = payload_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004))
    {
      to_bitField0_ |= 0x00000004;
    }
    result.header_ = header_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008))
    {
      to_bitField0_ |= 0x00000008;
    }
    result.interval_ = interval_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010))
    {
      to_bitField0_ |= 0x00000010;
    }
    result.mode_ = mode_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020))
    {
      to_bitField0_ |= 0x00000020;
    }
    result.enabled_ = enabled_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040))
    {
      to_bitField0_ |= 0x00000040;
    }
    result.label_ = label_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080))
    {
      to_bitField0_ |= 0x00000080;
    }
    result.visible_ = visible_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100))
    {
      to_bitField0_ |= 0x00000100;
    }
    result.locked_ = locked_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200))
    {
      to_bitField0_ |= 0x00000200;
    }
    result.title_ = title_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400))
    {
      to_bitField0_ |= 0x00000400;
    }
    result.subtitle_ = subtitle_;
    if (((from_bitField0_ & 0x00000800) == 0x00000800))
    {
      to_bitField0_ |= 0x00000800;
    }
    result.description_ = description_;
    if (((from_bitField0_ & 0x00001000) == 0x00001000))
    {
      to_bitField0_ |= 0x00001000;
    }
    result.summary_ = summary_;
    if (((from_bitField0_ & 0x00002000) == 0x00002000))
    {
      to_bitField0_ |= 0x00002000;
    }
    result.note_ = note_;
    if (((from_bitField0_ & 0x00004000) == 0x00004000))
    {
      to_bitField0_ |= 0x00004000;
    }
    result.count_ = count_;
    if (((from_bitField0_ & 0x00008000) == 0x00008000))
    {
      to_bitField0_ |= 0x00008000;
    }
    result.tag_ = tag_;
    if (((from_bitField0_ & 0x00010000) == 0x00010000))
    {
      to_bitField0_ |= 0x00010000;
    }
    result.trailer_ = trailer_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  /**
   * a(), b() and clone() all return an independent builder through e(), so edits to the copy do
   * not reach this one.
   */
  @Override
  public com.appbrain.b.b a()
  {
    return e();
  }

  @Override
  public k b()
  {
    return e();
  }

  /**
   * Unlike the copying overrides, this goes through f() and so can throw when the built message
   * fails its check.
   */
  @Override
  public s c()
  {
    return f();
  }

  @Override
  public Object clone()
  {
    return e();
  }

  /**
   * Always true, so the builder itself reports ready whatever is assigned; the real check is on
   * the built message in f().
   */
  @Override
  public boolean d()
  {
    return true;
  }

}
