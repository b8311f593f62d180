/*
 * Stand-in for the native library libencrypt behind com.garrorix.android.security.Encrypts
 * (System.loadLibrary("encrypt")). It does not encrypt: encryptNative returns a copy of its input,
 * so the class loads and its callers run on a development machine. The build compiles it with the
 * machine's gcc into target/native/libencrypt.so.
 */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL
Java_com_garrorix_android_security_Encrypts_encryptNative(JNIEnv *env, jclass cls, jbyteArray input) {
    jsize length;
    jbyteArray output;
    jbyte *bytes;

    if (input == NULL) {
        return NULL;
    }
    length = (*env)->GetArrayLength(env, input);
    output = (*env)->NewByteArray(env, length);
    if (output == NULL) {
        return NULL;
    }
    bytes = (*env)->GetByteArrayElements(env, input, NULL);
    (*env)->SetByteArrayRegion(env, output, 0, length, bytes);
    (*env)->ReleaseByteArrayElements(env, input, bytes, JNI_ABORT);
    return output;
}
