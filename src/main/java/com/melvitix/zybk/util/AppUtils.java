/*
 * Provides helpers shared across the app's screens: resource lookup by name through reflection,
 * preference reads and resets, asset reading, JSON error extraction and JSON-to-map conversion,
 * Spinner and secure-input setup, and a click debounce. The instance methods need the Context
 * given to the constructor, which also opens the private preferences file "app_config" that the
 * preference methods use. The static methods stand alone, except isFastClick, which keeps its last
 * accepted time in a static field shared by all callers. Most failures are printed and turned into
 * default results (0, "", null or an empty map) rather than thrown.
 */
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
import com.melvitix.zybk.R;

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
    public AppUtils(Context context)
    {
        this.context = context;
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /**
     * Loads the generated class named by the package plus ".R$" plus type, e.g. R$drawable for
     * getDrawableId, and reads its public static field called name. Any failure returns 0, which
     * Android never uses as a resource id.
     */
    private int getResourceId(String type, String name)
    {
        int resourceId= 0;
        try
        {
            Class rClass = Class.forName((new StringBuilder(String.valueOf(context.getPackageName()))).append(".R$").append(type).toString());
            java.lang.reflect.Field field;
            try
            {
                field = rClass.getField(name);
            }
            catch(SecurityException securityexception)
            {
                securityexception.printStackTrace();
                return resourceId;
            }
            catch(NoSuchFieldException nosuchfieldexception)
            {
                nosuchfieldexception.printStackTrace();
                return resourceId;
            }
        
            try
            {
                // The field is static, so the argument to get is ignored; the boxed value is
                // turned to text and parsed back to an int.
                resourceId= Integer.parseInt(field.get(field.getName()).toString());
                return resourceId;
            }
            catch(NumberFormatException numberformatexception)
            {
                numberformatexception.printStackTrace();
                return resourceId;
            }
            catch(IllegalArgumentException illegalargumentexception)
            {
            	illegalargumentexception.printStackTrace();
            	return resourceId;
            }
            catch(IllegalAccessException illegalaccessexception)
            {
            	illegalaccessexception.printStackTrace();
            }
        	return resourceId;
            
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            classnotfoundexception.printStackTrace();
        }
        return resourceId;
    }

    /**
     * A null bundle leaves the message without data instead of setting an empty one.
     */
    public static Message createMessage(int i, Bundle bundle)
    {
        Message message = new Message();
        message.what = i;
        if (bundle != null)
            message.setData(bundle);
        return message;
    }

    /**
     * Returns the installed versionCode as text, or "-1" if the package manager cannot find this
     * package.
     */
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

    /**
     * Sizes the buffer from available() and fills it with one read, then decodes it as UTF-8. On
     * IOException it returns an empty string, so that result looks the same as an empty file.
     */
    public static String readAssetFile(String fileName, Context context)
    {
        String text= "";
        try{
            InputStream inputstream = context.getResources().getAssets().open(fileName);
            byte[] bytes = new byte[inputstream.available()];
            inputstream.read(bytes);
         
            text = EncodingUtils.getString(bytes, "UTF-8");
            inputstream.close();
        }
        catch(IOException ioexception){
        	ioexception.printStackTrace();
        }
        return text;
    }

    public final int getDrawableId(String name)
    {
        return getResourceId("drawable", name);
    }

    /**
     * Loads entries from a string-array resource, showing them with spinner_simple_item when
     * closed and the platform dropdown layout when open.
     */
    public static void setupSpinner(Context context, Spinner spinner, int textArrayResId)
    {
        android.widget.ArrayAdapter arrayadapter = android.widget.ArrayAdapter.createFromResource(context, textArrayResId,R.layout.spinner_simple_item );
        arrayadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayadapter);
    }

    /**
     * A key that was never written reads as false.
     */
    public final boolean getBooleanPref(String key)
    {
        return preferences.getBoolean(key, false);
    }

    /**
     * Stores 0 rather than removing the key; commit writes synchronously, so the value is saved
     * when this returns.
     */
    public final void clearIntPref(String key)
    {
        preferences.edit().putInt(key, 0).commit();
    }

    /**
     * Stores false rather than removing the key, so it then reads the same as a key never set.
     */
    public final void clearBooleanPref(String key)
    {
        preferences.edit().putBoolean(key, false).commit();
    }

    /**
     * Configures a SecurityEditText for 6 to 18 characters with KBDRANDOM on and vibration off,
     * then hands the settings and the keyboard callback to initialize.
     */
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
        // The pattern admits only digits, letters and the listed symbols, and it needs at least
        // one place where two different kinds touch. So "abc123" passes, while "123456" or
        // "abcdef" fails.
        setattrset.MATCHES = "[0-9]*[a-zA-Z]*[!@#^*_+=-]*(([a-zA-Z]+[0-9]+)|([0-9]+[a-zA-Z]+)|([!@#^*_+=-]+[0-9]+)|([!@#^*_+=-]+[a-zA-Z]+)|([a-zA-Z]+[!@#^*_+=-]+)|([0-9]+[!@#^*_+=-]+))+[0-9]*[a-zA-Z]*[!@#^*_+=-]*";
        setattrset.PLATFORMKEY = "D617BB4F89CCCAFD4856E445172F9A34020E152556CED3D2B298CD1E8B28A22EDBED4C6E9246103235CB4294EE9D8BEA002F0618AA57CEB16F3F06349B40A7F0DA2423777D07EA6C9F5F2456925178BE399E7F2D778381C4A2EB7417E926AE5D5283EC0166E2336AF9C560B568BFB6A7DA285E7B6BC64648279F03A70CDA8BAF";
        se.initialize(setattrset, asktoincludekeyboard);
    }

    public static void logDebug(Object obj)
    {
        if (AppGlobals.debugMode)
            System.out.println(obj);
    }

    /**
     * A call counts as a fast click when the last accepted call was under 2000 ms ago, and only
     * accepted calls move lastClickTime. Taps at 0, 1500 and 2500 ms give false, true, false,
     * because the third is measured from 0. The first call ever, a call in the same millisecond
     * and a call after the clock went back are all accepted.
     */
    public static boolean isFastClick()
    {
        boolean fastClick = false;
        long now= System.currentTimeMillis();
        long sinceLastClick= now - lastClickTime;
        if(0 < sinceLastClick && sinceLastClick < 2000)
        	fastClick= true;
        else
        	lastClickTime=now;
        return fastClick;
    }

    /**
     * Expects a JSON array of objects and returns the _exceptionMessage of the last object that
     * has one. Text that is not an array gives "", and a non-object element stops the scan but
     * keeps what was found before it.
     */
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

    /**
     * Same scan as getExceptionMessage, but for the _exceptionMessageCode key.
     */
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

    /**
     * Returns null when the asset is missing, unreadable or not a JSON object, so callers must
     * check for null.
     */
    public final JSONObject readAssetJson(String fileName)
    {
        JSONObject json = null;
        try
        {
            InputStream inputstream = context.getResources().getAssets().open(fileName);
            byte bytes[] = new byte[inputstream.available()];
            inputstream.read(bytes);
            String text = EncodingUtils.getString(bytes, "UTF-8");
            inputstream.close();
            json = new JSONObject(text);
        }
        catch (IOException ioexception)
        {
        	ioexception.printStackTrace();
        }
        catch (JSONException jsonexception)
        {
        	jsonexception.printStackTrace();
        }
        return json;
    }

    /**
     * Converts a JSON object into nested maps by reading each value as a string. A value starting
     * with { becomes a map, one starting with [{ becomes a list of maps, and anything else stays a
     * trimmed string. For {"a":{"b":1},"c":[{"d":2}],"e":[1,2]} the result is a→{b→"1"},
     * c→[{d→"2"}], e→"[1,2]". Null or empty input gives an empty map, and malformed input throws.
     */
    public static Map<String, Object> parseJsonToMap(String json)
        throws JSONException
    {
        Map map = new HashMap();
        JSONObject tempJsonObj = null;
        if(!TextUtils.isEmpty(json)){
        	tempJsonObj = new JSONObject(json);
	        for (Iterator iterator = tempJsonObj.keys(); iterator.hasNext();)
	        {
	            // Keys are trimmed, so two keys that differ only by outer spaces share one entry,
	            // and the later one iterated wins.
	            String key = (String)iterator.next();
	            String value = tempJsonObj.getString(key);
	            if (value.indexOf("{") == 0)
	                map.put(key.trim(), parseJsonToMap(value));
	            else
	            if (value.indexOf("[") == 0 && value.indexOf("{") == 1)
	                map.put(key.trim(), parseJsonToList(value));
	            else
	                map.put(key.trim(), value.trim());
	        }
        }
        return map;
    }

    /**
     * Keeps only elements whose text starts with {, so numbers or strings inside the array are
     * dropped.
     */
    private static List<Map<String, Object>> parseJsonToList(String json)
        throws JSONException
    {
        ArrayList arraylist = new ArrayList();
        JSONArray jsonarray = new JSONArray(json);
        for (int i = 0; i < jsonarray.length(); i++)
        {
            String item =(new StringBuilder())
            		.append(jsonarray.get(i)).toString();
            if (item.indexOf("{") == 0)
                arraylist.add(parseJsonToMap(item));
        }

        return arraylist;
    }

    private Context context;

    protected SharedPreferences preferences;
    /**
     * Static, so one debounce window covers every caller in the process; it starts at 0.
     */
    private static long lastClickTime;
}
