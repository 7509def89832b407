package com.appbrain.g;

/**
 * Message built by {@link d}; bit 0x1 to 0x10000 of c marks d_2 to t as set.
 */
public final class b implements com.appbrain.b.s
{
  private static final b a = new b('\0');

  int c;
  Object d_2 = "";
  com.appbrain.b.d e = com.appbrain.b.d.a;
  com.appbrain.b.d f_2 = com.appbrain.b.d.a;
  long g_2;
  f h = f.INTEGRITY_ONLY;
  boolean i;
  Object j = "";
  boolean k;
  boolean l;
  Object m = "";
  Object n = "";
  Object o = "";
  Object p = "";
  Object q = "";
  int r;
  Object s = "";
  com.appbrain.b.d t = com.appbrain.b.d.a;

  b(char unused)
  {
  }

  public static b e()
  {
    return a;
  }

  public static d a()
  {
    return d.access$1800();
  }

  public boolean d()
  {
    return true;
  }

  public boolean f()
  {
    return (c & 0x00000001) == 0x00000001;
  }

  public boolean g()
  {
    return (c & 0x00000002) == 0x00000002;
  }

  public com.appbrain.b.d h()
  {
    return e;
  }

  public boolean i()
  {
    return (c & 0x00000004) == 0x00000004;
  }

  public com.appbrain.b.d j()
  {
    return f_2;
  }

  public boolean k()
  {
    return (c & 0x00000008) == 0x00000008;
  }

  public long l()
  {
    return g_2;
  }

  public boolean m()
  {
    return (c & 0x00000010) == 0x00000010;
  }

  public f n()
  {
    return h;
  }

  public boolean o()
  {
    return (c & 0x00000020) == 0x00000020;
  }

  public boolean p()
  {
    return i;
  }

  public boolean q()
  {
    return (c & 0x00000040) == 0x00000040;
  }

  public boolean s()
  {
    return (c & 0x00000080) == 0x00000080;
  }

  public boolean t()
  {
    return k;
  }

  public boolean u()
  {
    return (c & 0x00000100) == 0x00000100;
  }

  public boolean v()
  {
    return l;
  }

  public boolean w()
  {
    return (c & 0x00000200) == 0x00000200;
  }

  public boolean x()
  {
    return (c & 0x00000400) == 0x00000400;
  }

  public boolean y()
  {
    return (c & 0x00000800) == 0x00000800;
  }

  public boolean z()
  {
    return (c & 0x00001000) == 0x00001000;
  }

  public boolean A()
  {
    return (c & 0x00002000) == 0x00002000;
  }

  public boolean B()
  {
    return (c & 0x00004000) == 0x00004000;
  }

  public int C()
  {
    return r;
  }

  public boolean D()
  {
    return (c & 0x00008000) == 0x00008000;
  }

  public boolean E()
  {
    return (c & 0x00010000) == 0x00010000;
  }

  public com.appbrain.b.d F()
  {
    return t;
  }
}
