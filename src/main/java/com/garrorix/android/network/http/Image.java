package com.garrorix.android.network.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a {@link android.graphics.Bitmap} or {@link android.net.Uri} request body parameter
 * to be converted to a JPEG image limited to the given width and height.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Image {

  // the width of image, default is valued as 1000
  int width() default 1000;

  // the height of image, default is valued as 1000
  int height() default 1000;
}
