// Stand-in for the AMap location SDK (a location device): the error of a fix; fixes handed on by Android have none.
package com.amap.api.location;

public class AMapLocException {
	public int getErrorCode() {
		return 0;
	}
}
