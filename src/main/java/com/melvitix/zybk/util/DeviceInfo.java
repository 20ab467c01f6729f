/*
 * Gathers device and app details into a string map of request parameters: device id, storage
 * state, model, MAC address, SDK level, app version, screen size and fixed client markers. Most
 * helpers catch their own failures and fall back to a default such as 0, an empty string or
 * "android". getDeviceId can also be called alone and falls back to the Wi-Fi MAC address.
 */
package com.melvitix.zybk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

public final class DeviceInfo
{

    public DeviceInfo(Context context1)
    {
        paramMap= new HashMap<String, String>();
        context = context1;
    }

    private static String getModel()
    {
        String s= "android";       
        try{
        	s= android.os.Build.MODEL;
        	
        }
        catch(Exception exception){}
        
        
        return s;
    }

    /**
     * A null address from Wi-Fi becomes an empty string, so MacAddress is not stored as null.
     */
    private String getMacAddress()
    {
        WifiInfo wifiinfo = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String macAddress;
        if (wifiinfo.getMacAddress() != null)
            macAddress = wifiinfo.getMacAddress();
        else
            macAddress = "";
        return macAddress;
    }

    /**
     * Build.VERSION.SDK is the SDK level as text; it is parsed to an int, and 0 means parsing
     * failed.
     */
    private static int getSdkVersion()
    {
        int sdkVersion= 0;
        try{
        	sdkVersion= Integer.valueOf(android.os.Build.VERSION.SDK);
        }
        catch(NumberFormatException numberformatexception){
        	numberformatexception.printStackTrace();
        }
        return sdkVersion;
    }

    private String getVersionName()
    {
        String versionName= "";
        try{
        	PackageInfo packageInfo= context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        	versionName= packageInfo.versionName;
        }
        catch(PackageManager.NameNotFoundException exception){
        	exception.printStackTrace();
        }
        return versionName;
    }

    private int getVersionCode()
    {
        int versionCode= 0;
        try{
        	PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        	versionCode= packageInfo.versionCode;
        }
        catch(PackageManager.NameNotFoundException exception){
        
        	exception.printStackTrace();
        }
        
        return versionCode;
        
    }

    /**
     * Clears and refills the same map on each call and returns that map itself, so a map obtained
     * earlier shows the new values after a later call.
     */
    public final Map<String, String> collectParams()
    {
        paramMap.clear();
        paramMap.put("DeviceId", getDeviceId());
        // SDFlag is 1 only when external storage reports "mounted", else 0.
        paramMap.put("SDFlag", String.valueOf((!Environment.getExternalStorageState().equals("mounted")) ? 0 : 1));
        paramMap.put("Model", getModel());
        paramMap.put("DeviceType", "0");
        paramMap.put("MacAddress", getMacAddress());
        paramMap.put("SYSVersion", String.valueOf(getSdkVersion()));
        paramMap.put("VersionCode", String.valueOf(getVersionCode()));
        paramMap.put("VersionName", getVersionName());
        paramMap.put("ClientType", "Android");
        DisplayMetrics displaymetrics= new DisplayMetrics();
        displaymetrics = context.getResources().getDisplayMetrics();
        int i= displaymetrics.widthPixels;
        int j= displaymetrics.heightPixels;
        // Screen size is written as width*height in pixels, e.g. "1080*1920".
        paramMap.put("DisplayMetrics", (new StringBuilder(String.valueOf(String.valueOf(i)))).append("*").append(String.valueOf(j)).toString());
        // RootFlag and DeviceType are fixed at "0" and ClientType at "Android", whatever the
        // device.
        paramMap.put("RootFlag", String.valueOf(0));
        return paramMap;
    }

    /**
     * Tries the telephony device id first. If that call throws, for example without phone
     * permission, or returns null, the Wi-Fi MAC address is used instead.
     */
    public final String getDeviceId()
    {
        String deviceId= null;
        try
        {
            TelephonyManager telephonymanager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId= telephonymanager.getDeviceId();
        }
        catch (Exception exception)
        {
            deviceId= getMacAddress();
        }
        if (deviceId == null)
            deviceId= getMacAddress();
        return deviceId;
    }

    private Context context;
    private Map<String, String> paramMap;
}
