/*
 * Registers the device once with a remote server. If the isRegister preference is not 1, it
 * collects the IMEI, MAC, model, manifest meta-data pdid/csid and the version code, then posts
 * them as a UTF-8 form on a background thread. The resulting code goes to registerHandler, which
 * sets the flag only for codes 0 or 1, so every other outcome lets the next register() call try
 * again.
 */
package com.pelrirel.charge;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class UserInfoRegister  {
	private Context context;
	private TelephonyManager tm;
	PackageManager pm;
	/**
	 * Caches the telephony and package services used by the getters below.
	 */
	public UserInfoRegister(Context context) {
		this.context = context;
		tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		pm = context.getPackageManager();
	}

	public void register() {
		if(!check()){
			ApplicationInfo appInfo;
			try {
				appInfo = pm.getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				return;
			}
			// Both values come from the app manifest's meta-data entries.
			String pdid = appInfo.metaData.getString("pdid");
			String csid = appInfo.metaData.getString("csid");
			
			final List<NameValuePair> params = new ArrayList<NameValuePair>();
			//提交参数
			params.add(new BasicNameValuePair("mei", getIMEI()));
			params.add(new BasicNameValuePair("mac", getMAC()));
			// Spaces are stripped from the model name, so "Pixel 5" becomes "Pixel5".
			params.add(new BasicNameValuePair("ptid", Build.MODEL.replace(" ",
					"")));
			params.add(new BasicNameValuePair("pdid", pdid));
			params.add(new BasicNameValuePair("csid", csid));
			params.add(new BasicNameValuePair("vcd", getPFVersionCode()));
			
			// Network I/O runs on a new thread because Android forbids it on the main thread.
			new Thread() {
				@Override
				public void run()
				{
					uploadData(
							"https://www.register-host.example:7079/register.ashx",
							params, registerHandler
					);
				}
			}.start();
		}
	}
	
	/**
	 * Bound to the Looper of the thread that constructs this object, so results posted from the
	 * upload thread come back to that thread.
	 */
	private Handler registerHandler =  new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// 0 and 1 correspond to server bodies "200" and "201"; codes 2 to 4 and -1 leave the
			// flag unset.
			if(msg.what == 0 || msg.what == 1){
				setRegister();
			}
		}
	};

	private void setRegister() {
		SharedPreferences userInfo= context.getSharedPreferences("user_register_info",
				Context.MODE_PRIVATE);
        // commit writes synchronously, so check() sees the flag right away.
        userInfo.edit().putInt("isRegister", 1).commit();
	}
	
	private boolean check() {
		int i = context.getSharedPreferences("user_register_info",
				Context.MODE_PRIVATE).getInt("isRegister", -1);
		return i==1;
	}

	private String getIMEI() {
		return tm.getDeviceId();
	}

	private String getMAC() {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo i = wifiManager.getConnectionInfo();
		String mac = i.getMacAddress();
		if(mac != null)
			mac = mac.replace(":", "");
		return mac;
	}

	private String getPFVersionCode() {
		// Falls back to "0" if the package lookup fails.
		int versioncode = 0;
		try {
			PackageInfo info = pm
					.getPackageInfo(context.getPackageName(), 0);
			versioncode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return Integer.toString(versioncode);
	}

	private void uploadData(String urlStr, List<NameValuePair> params,
			Handler handler) {
		// Stays -1 when any exception occurs or the HTTP status is not 200.
		int ret = -1;
		HttpPost httpPost = new HttpPost(urlStr);
		try {
			HttpEntity httpEntity = new UrlEncodedFormEntity(params, "UTF-8");
			//设置http报文实体
			httpPost.setEntity(httpEntity);
			DefaultHttpClient httpClient = new DefaultHttpClient();
			try {
				//发送请求
				HttpResponse httpResponse = httpClient.execute(httpPost);
				//判断当前响应是是否成功 	
				if (httpResponse.getStatusLine().getStatusCode() == 200){
					//如果当前http请求响应成功，获取返回报文
					String result = EntityUtils.toString(httpResponse.getEntity());
					// Maps the body text to a result code: "200" to 0, "201" to 1, "202" to 2,
					// "204" to 3, and anything else to 4.
					if(result.equals("200"))
						ret = 0;
					else if(result.equals("201"))
						ret = 1;
					else if(result.equals("202"))
						ret = 2;
					else if(result.equals("204"))
						ret = 3;
					else{
						ret = 4;
						Log.d("HttpUtility", "\u03b4\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3--------------->"+ result);
					}
				}else{
					Log.d("HttpUtility", "Error Response: "+ httpResponse.getStatusLine().toString());
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Releases connections whether execute succeeded or threw.
				httpClient.getConnectionManager().shutdown();
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Runs after every caught failure as well, so the handler always receives a code.
		handler.sendEmptyMessage(ret);
	}
}
