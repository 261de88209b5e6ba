package app.util.common.helpers;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import com.google.android.gms.dynamic.IObjectWrapper;
import d.c.a.e_2;
import d.e.b.a.b.d.b_2;
import d.e.b.a.e.a.MR;
import d.e.b.a.e.a.OR;
import d.e.b.a.e.a.Ru;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Helpers {

  public static int sumOf(int a, int b, int c, int d) {
    // Only a passes through e_2.b; the sum wraps silently on int overflow.
    return e_2.b(a) + b + c + d;
  }

  public static int stringLengthOffset(Object o, int a) {
    // A null o counts as "null", so stringLengthOffset(null, 1) is 5.
    return String.valueOf(o).length() + a;
  }

  public static RemoteException remoteException(String s, Throwable throwable) {
    b_2.c(s, throwable);
    // The returned exception carries no message or cause; s and throwable go only to b_2.c.
    return new RemoteException();
  }

  public static IObjectWrapper readInterface(Parcel parcel) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    // The parcel is recycled here, so callers must not touch it afterwards.
    parcel.recycle();
    return wrapper;
  }

  public static Ru newTask(Object o, Executor executor, String s) {
    Ru q = new Ru<>(o, executor);
    b_2.a(q, s);
    return q;
  }

  public static Object getFromBuilder(StringBuilder sb, int a, String s, ArrayList b, int k) {
    sb.append(a);
    sb.append(s);
    // The appends happen even when k is out of range and get throws.
    return b.get(k);
  }

  public static Object getFromBuilderStrings(StringBuilder sb, String a, String s, ArrayList b, int k) {
    sb.append(a);
    sb.append(s);
    return b.get(k);
  }

  public static String concat(int a, String s, int k) {
    // a sets only the builder's initial capacity and is not appended: concat(16, "x", 5) gives
    // "x5".
    return new StringBuilder(a).append(s).append(k).toString();
  }

  public static String concatMixed(int a, String first, int second, String s, int k) {
    return new StringBuilder(a).append(first).append(second).append(s).append(k).toString();
  }

  public static String concatLong(int a, String s, long l) {
    return new StringBuilder(a).append(s).append(l).toString();
  }

  public static String concatStrings(int a, String first, String s1) {
    return new StringBuilder(a).append(first).append(s1).toString();
  }

  public static String concatThree(int a, String first, String second, String s1) {
    return new StringBuilder(a).append(first).append(second).append(s1).toString();
  }

  public static String concatInt(String p, int l) {
    return p + l;
  }

  public static String concatPair(String p, String s1) {
    return p + s1;
  }

  public static StringBuilder newBuilderStrings(int a, String first, String second, String s1, String s2) {
    return new StringBuilder(a).append(first).append(second).append(s1).append(s2);
  }

  public static StringBuilder newBuilder(String s) {
    // A null s appends the text "null".
    return new StringBuilder().append(s);
  }

  public static void writeInterface(MR m, IInterface iInterface, int a) {
    Parcel parcel = m.f();
    OR.a(parcel, iInterface);
    m.b(a, parcel);
  }

  public static void dispatchPoint(Object obj, int a, float x, float y, Timeline sequence) {
    Tween m = Tween.set(obj, a);
    m.targetRelative(x, y);
    sequence.push(m);
  }

  public static void printLine(StringBuilder sb, String s, PrintStream printStream) {
    sb.append(s);
    // sb keeps the appended text after printing.
    printStream.println(sb.toString());
  }
}
