/*
 * Holds one constant, the name string of a custom app permission.
 */
package com.example.viptiktoktools;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.increasefollowersfortiktok.freesupportviptiktoktool.permission.C2D_MESSAGE";
    }
}
