/*
 * Computes cart prices by running a downloaded script. calculate fetches the script named in the
 * CartResponse into a cache directory. CalcResponseFunc then checks the file's MD5, evaluates it
 * through the shared ScriptEngine and parses the JSON it returns into a CalcResponse. reset closes
 * that engine.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.Context;
import android.support.annotation.Keep;

import com.garrorix.android.network2.FileDownloader;
import com.garrorix.highgarden.core.script.ScriptEngine;
import com.garrorix.highgarden.data.api.model.cart.CalcResponse;
import com.garrorix.highgarden.data.api.model.cart.CartResponse;
import com.garrorix.highgarden.util.AppUtils;

import java.io.File;

public class CartCalculatorImpl implements CartCalculator {

  private final File cacheDir;
  private final ScriptEngine cache;
  private final FileDownloader jsLoader;
  private final com.google.gson.Gson gson;

  public CartCalculatorImpl(Context context, FileDownloader jsLoader, com.google.gson.Gson gson, ScriptEngine cache) {
    this.cacheDir = new File(context.getCacheDir(), "Calculator");
    this.jsLoader = jsLoader;
    this.gson = gson;
    this.cache = cache;
  }

  @Override
  public rx.Observable<CalcResponse> calculate(final CartResponse cartResponse) {
    // Fetch the calculator script, stored under its MD5, then run it on the cart
    return jsLoader.request(cartResponse.jsUrl())
        .skipIfExists()
        .setNamer(new FileDownloader.FixedFileNamer(cartResponse.jsMD5()))
        .setTargetDir(cacheDir)
        .build()
        .toObservable()
        .flatMap(new CalcResponseFunc(cache, cartResponse, gson));
  }

  @Override
  public void reset() {
    cache.close();
  }

  static class CalcResponseFunc implements rx.functions.Func1 {
    final ScriptEngine cache;
    final CartResponse response;
    final com.google.gson.Gson gson;

    CalcResponseFunc(ScriptEngine cache, CartResponse response, com.google.gson.Gson gson) {
      this.cache = cache;
      this.response = response;
      this.gson = gson;
    }

    public rx.Observable<CalcResponse> createCalculation(File inputFile) {
      return rx.Observable.create(subscriber -> {
        try {
          // The check runs on every calculation, whether the file was cached or not, and a
          // mismatch ends the stream with an error instead of running the script.
          if (!response.jsMD5().equals(AppUtils.md5(inputFile))) {
            throw new Exception("the js file is invalid !");
          }
          // The whole CartResponse is passed to the script as JSON, and the script's promotion
          // function must return JSON in CalcResponse form.
          String result = cache.evaluateFile(inputFile, Calculator.class).promotion(gson.toJson(response));
          CalcResponse calcResponse = gson.fromJson(result, CalcResponse.class);
          // recommendProducts are copied from the request onto the result rather than taken from
          // the script output.
          calcResponse.recommendProducts(response.recommendProducts());
          subscriber.onNext(calcResponse);
          subscriber.onCompleted();
        } catch (Exception e) {
          timber.log.Timber.e(e, "cart calculator price error!");
          subscriber.onError(e);
        }
      });
    }

    @Override
    public Object call(Object file) {
      // Because Func1 is raw here, the downloaded value arrives as Object and is cast to File.
      return createCalculation((File) file);
    }

  }

  public interface Calculator {

    @Keep
    String promotion(String cart);

  }
}
