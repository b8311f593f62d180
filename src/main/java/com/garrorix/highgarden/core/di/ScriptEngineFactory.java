/*
 * Supplies a ScriptEngine from the no-argument AppModule.provideScriptEngine, calling it on each
 * get() and throwing a NullPointerException on a null engine.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.script.ScriptEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless singleton; every get() returns a new ScriptEngine, never a shared one.
 */
public final class ScriptEngineFactory implements Factory<ScriptEngine> {
  private static final ScriptEngineFactory INSTANCE = new ScriptEngineFactory();

  @Override
  public ScriptEngine get() {
    return Preconditions.checkNotNull(
        AppModule.provideScriptEngine(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the one shared factory; it has no fields, so every caller sees the same behaviour.
   */
  public static Factory<ScriptEngine> getInstance() {
    return INSTANCE;
  }
}
