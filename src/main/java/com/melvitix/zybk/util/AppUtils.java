package com.melvitix.zybk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Spinner;

import com.melvitix.inputview.KeyboardIsShowInterface;
import com.melvitix.inputview.SecurityEditText;
import com.melvitix.inputview.SecurityEditTextAttrset;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils
{
    public AppUtils(Context context1)
    {
        context = context1;
        preferences = context1.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    private int getResourceId(String s, String s1)
    {
        int byte0= 0;
        try
        {
            Class class1 = Class.forName((new StringBuilder(String.valueOf(context.getPackageName()))).append(".R$").append(s).toString());
            java.lang.reflect.Field field;
            try
            {
                field = class1.getField(s1);
            }
            catch(SecurityException securityexception)
            {
                securityexception.printStackTrace();
                return byte0;
            }
            catch(NoSuchFieldException nosuchfieldexception)
            {
                nosuchfieldexception.printStackTrace();
                return byte0;
            }
        
            try
            {
                byte0= Integer.parseInt(field.get(field.getName()).toString());
                return byte0;
            }
            catch(NumberFormatException numberformatexception)
            {
                numberformatexception.printStackTrace();
                return byte0;
            }
            catch(IllegalArgumentException illegalargumentexception)
            {
            	illegalargumentexception.printStackTrace();
            	return byte0;
            }
            catch(IllegalAccessException illegalaccessexception)
            {
            	illegalaccessexception.printStackTrace();
            }
        	return byte0;
            
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            classnotfoundexception.printStackTrace();
        }
        return byte0;
    }

    public static Message createMessage(int i, Bundle bundle)
    {
        Message message = new Message();
        message.what = i;
        if (bundle != null)
            message.setData(bundle);
        return message;
    }

    public static String getVersionCode(Context context)
    {
        int i = -1;
        try{
            i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception){
        	namenotfoundexception.printStackTrace();
        }
        
        return String.valueOf(i);
        
    }

    public static String readAssetFile(String s, Context context)
    {
        String s1= "";
        try{
            InputStream inputstream = context.getResources().getAssets().open(s);
            byte[] abyte0 = new byte[inputstream.available()];
            inputstream.read(abyte0);
         
            s1 = EncodingUtils.getString(abyte0, "UTF-8");
            inputstream.close();
        }
        catch(IOException ioexception){
        	ioexception.printStackTrace();
        }
        return s1;
    }

    public final int getDrawableId(String s)
    {
        return getResourceId("drawable", s);
    }

    public static void setupSpinner(Context context1, Spinner spinner, int i)
    {
        android.widget.ArrayAdapter arrayadapter = android.widget.ArrayAdapter.createFromResource(context1, i,0x7f03003f );
        arrayadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayadapter);
    }

    public final boolean getBooleanPref(String s)
    {
        return preferences.getBoolean(s, false);
    }

    public final void clearIntPref(String s)
    {
        preferences.edit().putInt(s, 0).commit();
    }

    public final void clearBooleanPref(String s)
    {
        preferences.edit().putBoolean(s, false).commit();
    }

    public static void initSecurityEditText(SecurityEditText se, KeyboardIsShowInterface asktoincludekeyboard)
    {
        SecurityEditTextAttrset setattrset = new SecurityEditTextAttrset();
        setattrset.ENCRYTTYPE = 1;
        setattrset.KBD_TYPE = 1;
        setattrset.RandomKey = 0;
        setattrset.KBDRANDOM = true;
        setattrset.EDITTEXT_MAXLENGTH = 18;
        setattrset.EDITTEXT_MINLENGTH = 6;
        setattrset.ISVIBRATOR = false;
        setattrset.isTouchAlert = true;
        setattrset.MATCHES = "[0-9]*[a-zA-Z]*[!@#^*_+=-]*(([a-zA-Z]+[0-9]+)|([0-9]+[a-zA-Z]+)|([!@#^*_+=-]+[0-9]+)|([!@#^*_+=-]+[a-zA-Z]+)|([a-zA-Z]+[!@#^*_+=-]+)|([0-9]+[!@#^*_+=-]+))+[0-9]*[a-zA-Z]*[!@#^*_+=-]*";
        setattrset.PLATFORMKEY = "D617BB4F89CCCAFD4856E445172F9A34020E152556CED3D2B298CD1E8B28A22EDBED4C6E9246103235CB4294EE9D8BEA002F0618AA57CEB16F3F06349B40A7F0DA2423777D07EA6C9F5F2456925178BE399E7F2D778381C4A2EB7417E926AE5D5283EC0166E2336AF9C560B568BFB6A7DA285E7B6BC64648279F03A70CDA8BAF";
        se.initialize(setattrset, asktoincludekeyboard);
    }

    public static void logDebug(Object obj)
    {
        if (AppGlobals.debugMode)
            System.out.println(obj);
    }

    public static boolean isFastClick()
    {
        boolean flag = false;
        long l= System.currentTimeMillis();
        long l1= l - lastClickTime;
        if(0 < l1 && l1 < (long)2000)
        	flag= true;
        else
        	lastClickTime=l;
        return flag;
    }

    public static String getExceptionMessage(String s)
    {
        String s1 = "";
        try
        {
            JSONArray jsonarray = new JSONArray(s);
            if (jsonarray.length() > 0)
            {
                for (int i = 0; i < jsonarray.length(); i++)
                {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    if (jsonobject.has("_exceptionMessage"))
                        s1 = jsonobject.getString("_exceptionMessage");
                }

            }
        }
        catch (JSONException jsonexception)
        {
        	jsonexception.printStackTrace();
        }
        return s1;
    }

    public static String getExceptionMessageCode(String s)
    {
        String s1 = "";
        try
        {
            JSONArray jsonarray = new JSONArray(s);
            if (jsonarray.length() > 0)
            {
                for (int i = 0; i < jsonarray.length(); i++)
                {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    if (jsonobject.has("_exceptionMessageCode"))
                        s1 = jsonobject.getString("_exceptionMessageCode");
                }

            }
        }
        catch (JSONException jsonexception)
        {
        	jsonexception.printStackTrace();
        }
        return s1;
    }

    public final JSONObject readAssetJson(String s)
    {
        Object obj = null;
        try
        {
            InputStream inputstream = context.getResources().getAssets().open(s);
            byte abyte0[] = new byte[inputstream.available()];
            inputstream.read(abyte0);
            String s1 = EncodingUtils.getString(abyte0, "UTF-8");
            inputstream.close();
            obj = new JSONObject(s1);
        }
        catch (IOException ioexception)
        {
        	ioexception.printStackTrace();
        }
        catch (JSONException jsonexception)
        {
        	jsonexception.printStackTrace();
        }
        return ((JSONObject) (obj));
    }

    public static Map<String, Object> parseJsonToMap(String s)
        throws JSONException
    {
        Object obj = new HashMap();
        JSONObject tempJsonObj = null;
        if(!TextUtils.isEmpty(s)){
        	tempJsonObj = new JSONObject(s);
	        for (Iterator iterator = tempJsonObj.keys(); iterator.hasNext();)
	        {
	            String key = (String)iterator.next();
	            String value = tempJsonObj.getString(key);
	            if (value.indexOf("{") == 0)
	                ((Map) (obj)).put(key.trim(), parseJsonToMap(value));
	            else
	            if (value.indexOf("[") == 0 && value.indexOf("{") == 1)
	                ((Map) (obj)).put(key.trim(), parseJsonToList(value));
	            else
	                ((Map) (obj)).put(key.trim(), value.trim());
	        }
        }
        return ((Map) (obj));
    }

    private static List<Map<String, Object>> parseJsonToList(String s)
        throws JSONException
    {
        ArrayList arraylist = new ArrayList();
        JSONArray jsonarray = new JSONArray(s);
        for (int i = 0; i < jsonarray.length(); i++)
        {
            String s1 =(new StringBuilder())
            		.append(jsonarray.get(i)).toString();
            if (s1.indexOf("{") == 0)
                arraylist.add(parseJsonToMap(s1));
        }

        return arraylist;
    }

    private Context context;

    protected SharedPreferences preferences;
    private static long lastClickTime;
}
