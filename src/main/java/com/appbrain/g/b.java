/*
 * Holds seventeen field values as package-visible fields beside the bitField0_ mask. Each
 * has-accessor tests one bit, and each getter returns the stored value whether or not its bit is
 * set, so an unset field reads as its initial default: an empty string, the empty d, zero, false
 * or INTEGRITY_ONLY. The fields can be read and written only from within this package, which is
 * how the tests inspect them after building.
 */
package com.appbrain.g;

/**
 * Message built by {@link d}; bit 0x1 to 0x10000 of bitField0_ marks name_ to trailer_ as set.
 */
public final class b implements com.appbrain.b.s
{
  /**
   * Shared instance with mask 0 and every field at its default; e() returns it, and
   * MessageBuilderTest expects that merging it changes nothing.
   */
  private static final b defaultInstance = new b('\0');

  int bitField0_;
  Object name_ = "";
  com.appbrain.b.d payload_ = com.appbrain.b.d.a;
  com.appbrain.b.d header_ = com.appbrain.b.d.a;
  long interval_;
  f mode_ = f.INTEGRITY_ONLY;
  boolean enabled_;
  Object label_ = "";
  boolean visible_;
  boolean locked_;
  Object title_ = "";
  Object subtitle_ = "";
  Object description_ = "";
  Object summary_ = "";
  Object note_ = "";
  int count_;
  Object tag_ = "";
  com.appbrain.b.d trailer_ = com.appbrain.b.d.a;

  /**
   * The char argument is unused, so the fields keep their initialisers.
   */
  b(char unused)
  {
  }

  public static b e()
  {
    return defaultInstance;
  }

  public static d a()
  {
    return d.create();
  }

  /**
   * Returns true for every instance, whatever the mask holds.
   */
  public boolean d()
  {
    return true;
  }

  /**
   * Example: mask 0x9 gives true here and in k(), and false in every other has-accessor.
   */
  public boolean f()
  {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }

  public boolean g()
  {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  public com.appbrain.b.d h()
  {
    return payload_;
  }

  public boolean i()
  {
    return (bitField0_ & 0x00000004) == 0x00000004;
  }

  public com.appbrain.b.d j()
  {
    return header_;
  }

  public boolean k()
  {
    return (bitField0_ & 0x00000008) == 0x00000008;
  }

  public long l()
  {
    return interval_;
  }

  public boolean m()
  {
    return (bitField0_ & 0x00000010) == 0x00000010;
  }

  public f n()
  {
    return mode_;
  }

  public boolean o()
  {
    return (bitField0_ & 0x00000020) == 0x00000020;
  }

  public boolean p()
  {
    return enabled_;
  }

  public boolean q()
  {
    return (bitField0_ & 0x00000040) == 0x00000040;
  }

  /**
   * q() tests bit 0x40 for label_, which has no getter in this class; the same holds for the
   * title_ to note_ bits and the tag_ bit.
   */
  public boolean s()
  {
    return (bitField0_ & 0x00000080) == 0x00000080;
  }

  public boolean t()
  {
    return visible_;
  }

  public boolean u()
  {
    return (bitField0_ & 0x00000100) == 0x00000100;
  }

  public boolean v()
  {
    return locked_;
  }

  public boolean w()
  {
    return (bitField0_ & 0x00000200) == 0x00000200;
  }

  public boolean x()
  {
    return (bitField0_ & 0x00000400) == 0x00000400;
  }

  public boolean y()
  {
    return (bitField0_ & 0x00000800) == 0x00000800;
  }

  public boolean z()
  {
    return (bitField0_ & 0x00001000) == 0x00001000;
  }

  public boolean A()
  {
    return (bitField0_ & 0x00002000) == 0x00002000;
  }

  public boolean B()
  {
    return (bitField0_ & 0x00004000) == 0x00004000;
  }

  public int C()
  {
    return count_;
  }

  public boolean D()
  {
    return (bitField0_ & 0x00008000) == 0x00008000;
  }

  public boolean E()
  {
    return (bitField0_ & 0x00010000) == 0x00010000;
  }

  public com.appbrain.b.d F()
  {
    return trailer_;
  }
}
