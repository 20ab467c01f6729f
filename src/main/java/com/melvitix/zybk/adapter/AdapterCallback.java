/*
 * Marker interface with no methods; ActionAdapter exposes a public field of this type.
 */
package com.melvitix.zybk.adapter;

public abstract interface AdapterCallback
{
}
