package com.melvitix.zybk.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.melvitix.zybk.entity.ProfileInfo;
import com.melvitix.zybk.entity.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppGlobals
{
	public static Intent currentIntent;
	public static int pageNumber;
	public static Handler uiHandler=null;
	public static String rsaPublicKey= "OpenSSLRSAPublicKey{modulus=d9917ff165fc17d02287a2cf31314795dce62bb45cf45a56b7d0475271071d51677e54b54a94cb8ff7b2471d6e1f51a95d81962dd5e4ab3fa671338b23f7a5e2b1446d685d680ac67077e28493488a6a694acbb0c4511b7a04af73a6153bb4ea18af1077bebd0041516c7f08a7914fcef2f5a978126eefea844dbeaa19737915,publicExponent=10001}";
	public static ArrayList<String> recentNames= new ArrayList<String>();
	public static String certFingerprint= "ff843e3f15dd2be8f90e67048651e7f68ba2c332";
	public static Map nameMap= new HashMap();
	public static String baseUrl= "https://mobile.bank.example/pmobile/";
	public static boolean debugMode = false;
	public static int requestState= 0;
	public static int loadState= 0;
	public static int errorState=0;
	public static String tradeCode= "";
	public static String lastCode= "";
	public static String lastAction= "";
	public static String userId= "";
	public static String lastErrorCode= "";
	public static UserInfo userInfo= null;
	public static String sessionId= "";
	public static String accountNo= "";
	public static ArrayList<Activity> activityStack= null;
	public static String token= "";
	public static boolean loggedIn= false;
	public static ProfileInfo accountInfo=null;
	public static String fallbackMessage= "该用户没有加挂任何账户";
    public static ArrayList<String> historyList= new ArrayList<String>();
    public static int visitCount= 0;
    public static boolean pendingFlag= false;
    public static int counterC= 0;
    public static int counterD= 0;
    public static boolean enabledE = true;
    public static boolean enabledF=true;
    public static boolean enabledG= false;
    public static boolean enabledH= true;
    public static int themeId= 0;
    public static HashMap<String,String> actionNameMap= new ActionNameMap();
    public static JSONArray dataArray= null;
    public static JSONArray listArray= null;
    public static JSONObject jsonData= null;
    public static boolean enabledN= true;
    public static String jsonErrorKey="jsonError";
    public static boolean flagP= false;
    public static boolean flagQ=true;
    public static boolean flagR= true;
    public static boolean flagS = false;
    public static boolean flagT= false;
    public static String textU= "";
    public static boolean logoutDone= false;
    public static String serverVersionCode= "";
    public static boolean updateChecked= false;
    public static boolean firstPwdFlag= false;
    public static boolean needRelogin= false;
	//主题对应的图标资源编码
	public static final String themeFileNames[]={"theme1.txt","theme1.txt","theme1.txt","theme2.txt","theme2.txt","theme2.txt"};
	public static final int themeLeftBgIds[]={2130837687,2130837688,2130837689,
		2130837690,2130837691,2130837692};
	public static final int themeTitleBgIds[]={2130837920,2130837921,2130837921,
		2130837922,2130837923,2130837923};
	public static final int themeQuickBgIds[]={2130837657,2130837657,2130837658,
		2130837659,2130837659,2130837659};
	public static final int themeTitleIconIds[]={2130837520,2130837521,2130837522,
		2130837523,2130837523,2130837523};
	public static final int themeIconIdsAa[]={2130837645,2130837646,2130837647,
		2130837648,2130837648,2130837648};
	public static final int themeIconIdsAb[]={2130837549,2130837549,2130837549,
		2130837549,2130837549,2130837549};
	public static final int themeIconIdsAc[]={2130837886,2130837886,2130837886,
		2130837887,2130837887,2130837887};
	public static final int themeIconIdsAd[]={2130837894,2130837894,2130837894,
		2130837895,2130837895,2130837895};
	public static final int themeIconIdsAe[]={2130837902,2130837902,2130837902,
		2130837903,2130837903,2130837903};
	public static final int themeIconIdsAf[]={2130837878,2130837878,2130837878,
		2130837879,2130837879,2130837879};
	public static final int themeIconIdsAg[]={2130837890,2130837890,2130837890,
		2130837891,2130837891,2130837891};
	public static final int themeIconIdsAh[]={2130837898,2130837898,2130837898,
		2130837899,2130837899,2130837899};
	public static final int themeIconIdsAi[]={2130837906,2130837906,2130837906,
		2130837907,2130837907,2130837907};
	public static final int themeIconIdsAj[]={2130837882,2130837882,2130837882,
		2130837883,2130837883,2130837883};
	public static final int themeIconIdsAk[]={2130837544,2130837544,2130837544,
		2130837545,2130837545,2130837545};
	public static final int themeIconIdsAl[]={2130837670,2130837670,2130837670,
		2130837671,2130837671,2130837671};
	public static final int themeIconIdsGrid[][]={{2130837838,2130837839,2130837840,2130837841,2130837841,2130837841},
		{2130837823,2130837823,2130837823,2130837825,2130837826,2130837827},
		{2130837823,2130837825,2130837826,2130837827,2130837827,2130837827}};
	public static int spareIntAn= 0;
	public static int spareIntAo=0; 
}
