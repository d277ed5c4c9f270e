/*
 * Stand-in for the game's native library libcocos2dcpp (the Cocos2d-x game's C++ side is not
 * rebuilt here). It implements NativeCall's two native methods and reports what it receives
 * through android.util.Log, tag "cocos2dcpp".
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *text)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i",
            "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "cocos2dcpp"),
            (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_pelrirel_test_NativeCall_setPayResult(JNIEnv *env, jobject self,
        jstring payPoint, jstring result)
{
    char text[256];
    const char *point = (*env)->GetStringUTFChars(env, payPoint, NULL);
    const char *res = (*env)->GetStringUTFChars(env, result, NULL);
    snprintf(text, sizeof text, "setPayResult payPoint=%s result=%s", point, res);
    (*env)->ReleaseStringUTFChars(env, payPoint, point);
    (*env)->ReleaseStringUTFChars(env, result, res);
    report(env, text);
}

JNIEXPORT void JNICALL Java_com_pelrirel_test_NativeCall_exitGameCallBack(JNIEnv *env, jobject self)
{
    report(env, "exitGameCallBack");
}
