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

    private String getMacAddress()
    {
        WifiInfo wifiinfo = ((WifiManager)context.getSystemService("wifi")).getConnectionInfo();
        String s;
        if (wifiinfo.getMacAddress() != null)
            s = wifiinfo.getMacAddress();
        else
            s = "";
        return s;
    }

    private static int getSdkVersion()
    {
        int byte0= 0;
        try{
        	byte0= Integer.valueOf(android.os.Build.VERSION.SDK);
        }
        catch(NumberFormatException numberformatexception){
        	numberformatexception.printStackTrace();
        }
        return byte0;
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

    public final Map<String, String> collectParams()
    {
        paramMap.clear();
        paramMap.put("DeviceId", getDeviceId2());
        paramMap.put("SDFlag", String.valueOf((!Environment.getExternalStorageState().equals("mounted")) ? 0 : 1));
        paramMap.put("Model", getModel());
        paramMap.put("DeviceType", "0");
        paramMap.put("MacAddress", getMacAddress());
        paramMap.put("SYSVersion", String.valueOf(getSdkVersion()));
        paramMap.put("VersionCode", String.valueOf(getVersionCode()));
        paramMap.put("VersionName", getVersionName());
        paramMap.put("ClientType", "Android");
        Map<String, String> map= paramMap;
        DisplayMetrics displaymetrics= new DisplayMetrics();
        displaymetrics = context.getResources().getDisplayMetrics();
        int i= displaymetrics.widthPixels;
        int j= displaymetrics.heightPixels;
        map.put("DisplayMetrics", (new StringBuilder(String.valueOf(String.valueOf(i)))).append("*").append(String.valueOf(j)).toString());
        paramMap.put("RootFlag", String.valueOf(0));
        return paramMap;
    }

    public final String getDeviceId2()
    {
        String s= null;
        try
        {
            TelephonyManager telephonymanager = (TelephonyManager)context.getSystemService("phone");
            s= telephonymanager.getDeviceId();
        }
        catch (Exception exception)
        {
            s= getMacAddress();
        }
        if (s == null)
            s= getMacAddress();
        return s;
    }

    private Context context;
    private Map<String, String> paramMap;
}
