/*
 * Stand-in for the native library "sign" (libsign.so) that libsign.SignatureManager loads. The
 * real library is not in the tree: it holds the app's keys and its signature check. This one
 * always refuses the check and hands out no key (empty strings).
 */
#include <jni.h>

#define NO_KEY(name) \
    JNIEXPORT jstring JNICALL Java_com_ixviro_libsign_SignatureManager_##name( \
            JNIEnv *env, jobject self, jboolean debuggable, jboolean pirated, jobject context) { \
        return (*env)->NewStringUTF(env, ""); \
    }

NO_KEY(getAppKey)
NO_KEY(getAppSecret)
NO_KEY(getCoinSecret)
NO_KEY(getOssAccess)
NO_KEY(getOssSecret)
NO_KEY(getSiteKey)
NO_KEY(getSiteVi)

JNIEXPORT jboolean JNICALL Java_com_ixviro_libsign_SignatureManager_checkSign(
        JNIEnv *env, jobject self, jboolean debuggable, jboolean pirated, jobject context) {
    return JNI_FALSE;
}
