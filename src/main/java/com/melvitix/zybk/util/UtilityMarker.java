package com.melvitix.zybk.util;

//标记接口
public interface UtilityMarker {
}
