package com.garrorix.android.network.http;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class BitmapConverterFactory extends Converter.Factory {

  private static final MediaType IMAGE_MEDIA_TYPE = MediaType.parse("image/*");

  private final BitmapLoader bitmapLoader;

  public static BitmapConverterFactory create(BitmapLoader bitmapLoader) {
    return new BitmapConverterFactory(bitmapLoader);
  }

  public BitmapConverterFactory(BitmapLoader bitmapLoader) {
    if (bitmapLoader == null) {
      throw new NullPointerException("bitmap loader == null");
    }
    this.bitmapLoader = bitmapLoader;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // 只基于参数上的 Image 注解进行转化
    if (type instanceof Class) {
      for (Annotation annotation : parameterAnnotations) {
        if (annotation instanceof Image) {
          Image image = (Image) annotation;
          int width = image.width();
          int height = image.height();
          // Limits below 1 are refused, so every converter works with positive sizes; both default
          // to 1000.
          if (width <= 0) {
            throw new IllegalStateException("image width must > 0, now is: " + width);
          }
          if (height <= 0) {
            throw new IllegalStateException("image height must > 0, now is: " + height);
          }

          Class<?> cls = (Class<?>) type;

          // Bitmap matches by canonical name; Uri uses isAssignableFrom because actual Uri values
          // are instances of its subclasses.
          if (Bitmap.class.getCanonicalName().equals(cls.getCanonicalName())) {
            return new BitmapBodyConverter(width, height);
          } else if (Uri.class.isAssignableFrom(cls)) {
            return new UriBitmapConverter(bitmapLoader, width, height);
          } else {
            throw new IllegalStateException("type " + cls.getCanonicalName() + "is not work with @Image annotation");
          }
        }
      }
    }

    return null;
  }

  private static class UriBitmapConverter implements Converter<Uri, RequestBody> {
    private final BitmapLoader loader;
    private final int width;
    private final int height;

    public UriBitmapConverter(BitmapLoader loader, int width, int height) {
      this.loader = loader;
      this.width = width;
      this.height = height;
    }

    @Override
    public RequestBody convert(Uri uri) throws IOException {
      // The loader gets the limits and picks the size itself; this converter applies no further
      // scaling.
      Bitmap bitmap = loader.load(uri, width, height);
      byte[] result = compressToJpeg(bitmap);
      return RequestBody.create(IMAGE_MEDIA_TYPE, result);
    }
  }

  private static class BitmapBodyConverter implements Converter<Bitmap, RequestBody> {

    private final int width;
    private final int height;

    private BitmapBodyConverter(int width, int height) {
      this.width = width;
      this.height = height;
    }

    @Override
    public RequestBody convert(Bitmap bitmap) throws IOException {

      if (bitmap == null) {
        throw new NullPointerException("bitmap == null");
      }

      if (bitmap.isRecycled()) {
        throw new IllegalStateException("bitmap was recycled");
      }

      Bitmap resized = scaleBitmap(bitmap, width, height);
      byte[] result = compressToJpeg(resized);

      return RequestBody.create(IMAGE_MEDIA_TYPE, result);
    }
  }

  private static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
    int bitmapWidth = bitmap.getWidth();
    int bitmapHeight = bitmap.getHeight();

    // Scales to exactly width by height whenever either side exceeds its limit, without keeping
    // the aspect ratio: with limits 1000x1000, a 2000x1500 bitmap becomes 1000x1000, while an
    // 800x600 bitmap is returned unchanged.
    if (bitmapHeight > height || bitmapWidth > width) {
      return Bitmap.createScaledBitmap(bitmap, width, height, true);
    } else {
      return bitmap;
    }
  }

  private static byte[] compressToJpeg(Bitmap bitmap) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    // Quality 80 on the 0 to 100 scale; the whole JPEG is buffered in memory before the body is
    // built.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
    return byteArrayOutputStream.toByteArray();
  }

  public interface BitmapLoader {

    Bitmap load(Uri uri, int width, int height) throws IOException;
  }
}
