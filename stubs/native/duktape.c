/*
 * Stand-in for the native half of com.squareup.duktape:duktape-android (its libduktape.so is built for Android
 * only): the JNI methods of com.squareup.duktape.Duktape that the app calls (createContext, destroyContext,
 * evaluate, get, call), on Debian's Duktape engine (duktape-dev). Values crossing over: strings, numbers,
 * booleans and null; a script error becomes a DuktapeException.
 */
#include <stdint.h>
#include <jni.h>
#include <duktape.h>

static void throw_duktape(JNIEnv *env, duk_context *ctx) {
  const char *message = duk_safe_to_string(ctx, -1);
  jclass type = (*env)->FindClass(env, "com/squareup/duktape/DuktapeException");
  (*env)->ThrowNew(env, type, message);
  duk_pop(ctx);
}

static jobject to_java(JNIEnv *env, duk_context *ctx, duk_idx_t index) {
  if (duk_is_string(ctx, index)) {
    return (*env)->NewStringUTF(env, duk_get_string(ctx, index));
  }
  if (duk_is_number(ctx, index)) {
    jclass type = (*env)->FindClass(env, "java/lang/Double");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, type, "valueOf", "(D)Ljava/lang/Double;");
    return (*env)->CallStaticObjectMethod(env, type, valueOf, (jdouble) duk_get_number(ctx, index));
  }
  if (duk_is_boolean(ctx, index)) {
    jclass type = (*env)->FindClass(env, "java/lang/Boolean");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, type, "valueOf", "(Z)Ljava/lang/Boolean;");
    return (*env)->CallStaticObjectMethod(env, type, valueOf, (jboolean) duk_get_boolean(ctx, index));
  }
  return NULL;
}

static void push_java(JNIEnv *env, duk_context *ctx, jobject value) {
  jclass string = (*env)->FindClass(env, "java/lang/String");
  jclass number = (*env)->FindClass(env, "java/lang/Number");
  jclass boolean = (*env)->FindClass(env, "java/lang/Boolean");
  if (value == NULL) {
    duk_push_null(ctx);
  } else if ((*env)->IsInstanceOf(env, value, string)) {
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    duk_push_string(ctx, chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
  } else if ((*env)->IsInstanceOf(env, value, number)) {
    jmethodID get = (*env)->GetMethodID(env, number, "doubleValue", "()D");
    duk_push_number(ctx, (*env)->CallDoubleMethod(env, value, get));
  } else if ((*env)->IsInstanceOf(env, value, boolean)) {
    jmethodID get = (*env)->GetMethodID(env, boolean, "booleanValue", "()Z");
    duk_push_boolean(ctx, (*env)->CallBooleanMethod(env, value, get));
  } else {
    duk_push_undefined(ctx);
  }
}

JNIEXPORT jlong JNICALL Java_com_squareup_duktape_Duktape_createContext(JNIEnv *env, jclass type) {
  return (jlong) (intptr_t) duk_create_heap_default();
}

JNIEXPORT void JNICALL Java_com_squareup_duktape_Duktape_destroyContext(JNIEnv *env, jclass type, jlong context) {
  duk_destroy_heap((duk_context *) (intptr_t) context);
}

JNIEXPORT jobject JNICALL Java_com_squareup_duktape_Duktape_evaluate(JNIEnv *env, jclass type, jlong context,
    jstring script, jstring fileName) {
  duk_context *ctx = (duk_context *) (intptr_t) context;
  const char *chars = (*env)->GetStringUTFChars(env, script, NULL);
  duk_int_t rc = duk_peval_string(ctx, chars);
  (*env)->ReleaseStringUTFChars(env, script, chars);
  if (rc != 0) {
    throw_duktape(env, ctx);
    return NULL;
  }
  jobject result = to_java(env, ctx, -1);
  duk_pop(ctx);
  return result;
}

/* Keeps the named global object reachable (in the heap stash) and returns its heap pointer. */
JNIEXPORT jlong JNICALL Java_com_squareup_duktape_Duktape_get(JNIEnv *env, jclass type, jlong context, jstring name,
    jobjectArray methods) {
  duk_context *ctx = (duk_context *) (intptr_t) context;
  const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
  duk_push_global_object(ctx);
  duk_get_prop_string(ctx, -1, chars);
  if (!duk_is_object(ctx, -1)) {
    duk_pop_2(ctx);
    jclass error = (*env)->FindClass(env, "java/lang/IllegalArgumentException");
    (*env)->ThrowNew(env, error, "A global JavaScript object called this name was not found");
    (*env)->ReleaseStringUTFChars(env, name, chars);
    return 0;
  }
  void *object = duk_get_heapptr(ctx, -1);
  duk_push_heap_stash(ctx);
  duk_dup(ctx, -2);
  duk_put_prop_string(ctx, -2, chars);
  duk_pop_3(ctx);
  (*env)->ReleaseStringUTFChars(env, name, chars);
  return (jlong) (intptr_t) object;
}

JNIEXPORT jobject JNICALL Java_com_squareup_duktape_Duktape_call(JNIEnv *env, jclass type, jlong context,
    jlong instance, jobject method, jobjectArray args) {
  duk_context *ctx = (duk_context *) (intptr_t) context;
  jclass methodType = (*env)->GetObjectClass(env, method);
  jmethodID getName = (*env)->GetMethodID(env, methodType, "getName", "()Ljava/lang/String;");
  jstring name = (jstring) (*env)->CallObjectMethod(env, method, getName);
  const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
  duk_push_heapptr(ctx, (void *) (intptr_t) instance);
  duk_push_string(ctx, chars);
  (*env)->ReleaseStringUTFChars(env, name, chars);
  jsize count = args == NULL ? 0 : (*env)->GetArrayLength(env, args);
  for (jsize i = 0; i < count; i++) {
    push_java(env, ctx, (*env)->GetObjectArrayElement(env, args, i));
  }
  if (duk_pcall_prop(ctx, -2 - count, count) != 0) {
    throw_duktape(env, ctx);
    duk_pop(ctx);
    return NULL;
  }
  jobject result = to_java(env, ctx, -1);
  duk_pop_2(ctx);
  return result;
}
