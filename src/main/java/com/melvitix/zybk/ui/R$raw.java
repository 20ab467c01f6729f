/*
 * Holds the integer ids of three raw resources, usable with openRawResource.
 */
package com.melvitix.zybk.ui;

public final class R$raw {
    public static final int a=0x7f050000;
    public static final int yinlan=0x7f050001;
    public static final int zhifubao=0x7f050002;
}
