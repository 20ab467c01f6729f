/*
 * Loads the native PowerEnterEncrypt library when the class initializes, so that the four native
 * methods declared here can bind to it before any call.
 */
package com.melvitix.encryptionPlatform;

public class PowerEnterEncryptionPlatform {

	static {
		System.loadLibrary("PowerEnterEncrypt");
	}

	public native String CSIIEncrypt(String plain_text, String key);

	public native String CSIIPINEncrypt(String pin, String key,String cardNum);
	
	public native String CSIILoginPassEncrypt(String account,String OldPass, String NewPass);

	public native short CheckFormat(String path, String python);

}
