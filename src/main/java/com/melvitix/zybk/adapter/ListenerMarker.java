/*
 * Marker interface; it declares no methods for implementers to provide.
 */
package com.melvitix.zybk.adapter;

public abstract interface ListenerMarker
{
}
