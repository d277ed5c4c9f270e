/*
 * Hosts the Cocos2d-x game. It loads the native library, builds the GL view, and sets up Charge
 * billing, WeChat sharing and DCAgent stats in onCreate. chargeInt, shareWeChat and the jni
 * methods forward to Charge or to the share handler and return fixed acknowledgement strings.
 * onCreate must run before them, since it sets mGameActivity and mWeChatShare, and resume and
 * pause events are passed on to Charge and DCAgent.
 */
package com.pelrirel.test;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dataeye.DCAgent;
import com.pelrirel.charge.Charge;
import com.pelrirel.jumphero.egame.R;
import com.pelrirel.wechat.WeChatShare;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity {

    public static final String TAG = "GameActivity";
    public static final int MSG_TAG = 10;

    static {
        // Runs when the class is initialised, so the native library is loaded before any instance
        // is created.
        System.loadLibrary("cocos2dcpp");
    }


    public static GameActivity mGameActivity;
    public static WeChatShare mWeChatShare;

    /**
     * Share requests go through this handler so sendMsgToTimeLine runs on the handler's looper
     * thread, not the caller's; messages other than MSG_TAG are ignored.
     */
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TAG) {
                String shareType = (String) msg.obj;
                // As packed by shareWeChat, obj carries the share type and arg1 the number used in
                // the title; the app icon becomes the thumbnail.
                mWeChatShare.sendMsgToTimeLine(shareType, msg.arg1, R.drawable.icon);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGameActivity = this;
        mWeChatShare = new WeChatShare(this);

        // 充值初始化
        Charge.chargeInit(this);

        // 初始化数据统计
        DCAgent.setReportMode(1);
        DCAgent.setDebugMode(true);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    /**
     * @brief 获取sd卡路径
     */
    public String getSdPath() {
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        // Creates the storage root if it is missing and swallows any error, so the path is
        // returned whether or not it exists.
        File acFile = new File(path);
        if (!acFile.exists()) {
            try {
                acFile.mkdirs();
            } catch (Exception e) {
            }
        }
        Log.d(TAG, "getSdPath--path:" + path);
        return path;
    }

    /**
     * 退出游戏
     */
    public String jniExitApp() {
        Charge.exitGame();
        return "success";
    }

    /**
     * 更多游戏
     */
    public String jniMoreGame() {
        Charge.moreGame();
        return "success";
    }

    /**
     * 关于游戏
     */
    public String jniAboutGame() {
        Charge.aboutGame();
        return "success";
    }

    /**
     * @param shareType
     * @param num
     * @brief 分享到微信
     */
    public String shareWeChat(String shareType, int num) {
        Log.d(TAG, "shareWeChat--shareType:" + shareType + ",num:" + num);
        // obtainMessage takes a pooled Message already targeted at mHandler.
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_TAG;
        msg.obj = shareType;
        msg.arg1 = num;
        mHandler.sendMessage(msg);
        return "succ";
    }

    /**
     * @brief 返回当前Activity
     */
    public static Object rtnActivity() {
        Log.d(TAG, "rtnActivity");
        return mGameActivity;
    }

    /**
     * @param type
     * @param info
     * @param price
     * @brief 发起充值
     */
    public String chargeInt(int type, String info, int price) {
        Log.d(TAG, "type:" + type + ",chargeInt--info:" + info + ",price:" + price);
        // The returned string only acknowledges the call, not the payment result.
        Charge.doPay(type, info, price);
        return "call_java_succ";
    }

    /**
     * 通知计费及统计SDK onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super on each resume, and onPause mirrors the same order.
        Charge.onResume();
        DCAgent.onResume(this);
    }

    /**
     * 通知计费及统计SDK onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        Charge.onPause();
        DCAgent.onPause(this);
    }

}
