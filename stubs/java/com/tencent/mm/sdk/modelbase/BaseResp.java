package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK's answer base class; errCode 0 is success. */
public abstract class BaseResp {

    public int errCode;

    public abstract int getType();
}
