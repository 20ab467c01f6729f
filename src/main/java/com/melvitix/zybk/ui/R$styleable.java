/*
 * Lists the attribute ids a Carousel view reads from XML. The Carousel_ constants give each
 * attribute's index in that array, for use with obtainStyledAttributes and the TypedArray getters.
 */
package com.melvitix.zybk.ui;

public final class R$styleable {
    /**
     * The array is kept in ascending numeric order, as obtainStyledAttributes expects. The 0x0101
     * entries are framework attributes and the 0x7f01 entries belong to this package, so
     * Carousel_Items=3 reads Carousel[3], which is 0x7f010001.
     */
    public static final int[] Carousel={
        0x010100af, 0x01010112, 0x7f010000, 0x7f010001,
        0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
    };
    public static final int Carousel_Items=3;
    public static final int Carousel_SelectedItem=4;
    public static final int Carousel_UseReflection=2;
    public static final int Carousel_android_animationDuration=1;
    public static final int Carousel_android_gravity=0;
    public static final int Carousel_maxQuantity=7;
    public static final int Carousel_maxTheta=5;
    public static final int Carousel_minQuantity=6;
}
