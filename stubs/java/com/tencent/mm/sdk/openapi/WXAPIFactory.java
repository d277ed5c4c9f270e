package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Stand-in for the WeChat SDK and for an installed WeChat that supports the timeline (WeChat is a
 * host app, not rebuilt here). A share is reported through Log, tag "WeChat". A pay request is
 * answered unpaid, unless a test's own call of setTestPaid(true) says otherwise, and the answer
 * comes back as WeChat sends it: it starts the app's <package>.wxapi.WXPayEntryActivity.
 */
public class WXAPIFactory {

    private static final String TAG = "WeChat";
    /** The error code of an unpaid answer. */
    public static final int ERROR_UNPAID = -1;
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static boolean testPaid;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WeChat(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WeChat(context);
    }

    /** For tests only: whether WeChat answers a pay request paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    private static class WeChat implements IWXAPI {

        private final Context context;

        WeChat(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean openWXApp() {
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0x21020001;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req instanceof SendMessageToWX.Req) {
                SendMessageToWX.Req share = (SendMessageToWX.Req) req;
                String url = share.message.mediaObject instanceof WXWebpageObject
                        ? ((WXWebpageObject) share.message.mediaObject).webpageUrl : null;
                // A message with no thumbData throws NullPointerException here, unlike the WeChat
                // SDK, where the thumbnail is optional.
                byte[] thumb = share.message.thumbData;
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(thumb, 0, thumb.length, bounds);
                Log.i(TAG, "post scene=" + share.scene + " title=" + share.message.title
                        + " description=" + share.message.description + " url=" + url + " thumb="
                        + bounds.outWidth + "x" + bounds.outHeight + " " + bounds.outMimeType + ", " + thumb.length + " bytes");
                return true;
            }
            if (req instanceof PayReq) {
                PayReq pay = (PayReq) req;
                Log.i(TAG, "pay appId=" + pay.appId + " prepayId=" + pay.prepayId + " extData=" + pay.extData);
                Intent answer = new Intent().setClassName(context.getPackageName(),
                        context.getPackageName() + ".wxapi.WXPayEntryActivity");
                answer.putExtra(EXTRA_ERR_CODE, testPaid ? 0 : ERROR_UNPAID);
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERROR_UNPAID);
            handler.onResp(resp);
            return true;
        }
    }
}
