/*
 * Static helpers that build strings with StringBuilder, read or write a binder interface through a
 * Parcel, wrap a task bound to an executor, push a relative set tween onto a timeline and print a
 * built line. None of them keeps state. Several append to the caller's builder as a side effect
 * before they return, so that builder holds the extra text afterwards.
 */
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

  /**
   * Adds b, c and d to whatever e_2.b returns for a; an int sum past Integer.MAX_VALUE wraps round
   * to a negative value.
   */
  public static int sumOf(int a, int b, int c, int d) {
    return e_2.b(a) + b + c + d;
  }

  /**
   * String.valueOf turns null into "null", so a null o gives 4 + offset; stringLengthOffset(123,
   * 2) gives "123".length() + 2 = 5.
   */
  public static int stringLengthOffset(Object o, int offset) {
    return String.valueOf(o).length() + offset;
  }

  /**
   * Passes the message and cause to b_2.c, then returns a new RemoteException that carries
   * neither, for the caller to throw.
   */
  public static RemoteException remoteException(String s, Throwable throwable) {
    b_2.c(s, throwable);
    return new RemoteException();
  }

  /**
   * Reads one strong binder and wraps it with asInterface, then recycles the parcel, so the caller
   * must not use the parcel after this returns.
   */
  public static IObjectWrapper readInterface(Parcel parcel) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }

  /**
   * Builds the task from o and executor, hands it with s to b_2.a, and returns that same task.
   */
  public static Ru newTask(Object o, Executor executor, String s) {
    Ru task = new Ru<>(o, executor);
    b_2.a(task, s);
    return task;
  }

  public static Object getFromBuilder(StringBuilder sb, int a, String s, ArrayList list, int index) {
    sb.append(a);
    sb.append(s);
    // The appends happen even when index is out of range and get throws.
    return list.get(index);
  }

  /**
   * Works like getFromBuilder with a String in place of the int: both strings are appended before
   * the list lookup, so they stay appended even when get throws.
   */
  public static Object getFromBuilderStrings(StringBuilder sb, String a, String s, ArrayList list, int index) {
    sb.append(a);
    sb.append(s);
    return list.get(index);
  }

  public static String concat(int capacity, String s, int k) {
    // capacity is only the builder's initial capacity and is not appended: concat(16, "x", 5)
    // gives "x5".
    return new StringBuilder(capacity).append(s).append(k).toString();
  }

  /**
   * Appends in argument order, so concatMixed(0, "a", 1, "b", 2) gives "a1b2"; capacity only sizes
   * the builder.
   */
  public static String concatMixed(int capacity, String first, int second, String s, int k) {
    return new StringBuilder(capacity).append(first).append(second).append(s).append(k).toString();
  }

  public static String concatLong(int capacity, String s, long l) {
    return new StringBuilder(capacity).append(s).append(l).toString();
  }

  public static String concatStrings(int capacity, String first, String s1) {
    return new StringBuilder(capacity).append(first).append(s1).toString();
  }

  public static String concatThree(int capacity, String first, String second, String s1) {
    return new StringBuilder(capacity).append(first).append(second).append(s1).toString();
  }

  public static String concatInt(String p, int l) {
    return p + l;
  }

  public static String concatPair(String p, String s1) {
    return p + s1;
  }

  /**
   * Returns the builder itself rather than a String so the caller can keep appending.
   */
  public static StringBuilder newBuilderStrings(int capacity, String first, String second, String s1, String s2) {
    return new StringBuilder(capacity).append(first).append(second).append(s1).append(s2);
  }

  public static StringBuilder newBuilder(String s) {
    return new StringBuilder().append(s);
  }

  /**
   * Gets a parcel from m.f(), writes iInterface into it through OR.a, and only then passes a and
   * the parcel to m.b.
   */
  public static void writeInterface(MR m, IInterface iInterface, int a) {
    Parcel parcel = m.f();
    OR.a(parcel, iInterface);
    m.b(a, parcel);
  }

  /**
   * Tween.set has zero duration, and targetRelative makes x and y offsets from the object's values
   * at start rather than absolute targets; push adds the tween at the end of sequence.
   */
  public static void pushRelativeSet(Object obj, int tweenType, float x, float y, Timeline sequence) {
    Tween tween = Tween.set(obj, tweenType);
    tween.targetRelative(x, y);
    sequence.push(tween);
  }

  /**
   * s stays appended to the caller's builder, and the whole content of the builder is printed as
   * one line.
   */
  public static void printLine(StringBuilder sb, String s, PrintStream printStream) {
    sb.append(s);
    printStream.println(sb.toString());
  }
}
