package d.c.a;

/**
 * Stand-in type: a static size helper of the crash-reporting kit (package com.crashlytics.android)
 * under its obfuscated name. Its one use adds its result to other byte counts, which fits the
 * kit's protobuf writer helper computeRawVarint32Size.
 */
public final class e_2 {
    /** computeRawVarint32Size(int): bytes a value takes as a base-128 varint, 1 to 5 */
    public static int b(int value) {
        if ((value & (0xFFFFFFFF << 7)) == 0) {
            return 1;
        }
        if ((value & (0xFFFFFFFF << 14)) == 0) {
            return 2;
        }
        if ((value & (0xFFFFFFFF << 21)) == 0) {
            return 3;
        }
        if ((value & (0xFFFFFFFF << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
