/*
 * Runs JavaScript in a Duktape context created on first use and returns a Java proxy for the
 * global object named after the requested interface. The context lives across calls, so globals
 * from earlier scripts stay visible until close is called.
 */
package com.garrorix.highgarden.core.script;

import com.garrorix.android.common.io.Closeables;
import com.squareup.duktape.Duktape;
import com.squareup.duktape.DuktapeException;

import java.io.File;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * 从js文件加载脚本
 */
public final class ScriptEngine {

    /**
     * Null until the first evaluate and again after close; evaluate creates a new one when needed.
     */
    private Duktape engine;

    public <T> T evaluateFile(File scriptFile, Class<T> action) throws Exception {
        BufferedSource bufferedSource = null;
        try {
            Source source = Okio.source(scriptFile);
            bufferedSource = Okio.buffer(source);
            return evaluate(bufferedSource.readUtf8(), action);
        } catch (Exception e) {
            throw new DuktapeException(String.format("the file %s doesn't exist or read error!", scriptFile
                    .getAbsolutePath()));
        } finally {
            Closeables.closeQuietly(bufferedSource, true);
        }
    }

    public <T> T evaluate(String script, Class<T> action) throws DuktapeException {
        try {
            if (engine == null) {
                engine = Duktape.create();
            }
            engine.evaluate(script);
            // The lookup uses the interface's simple name. For example, an interface named Greeter
            // needs the script to define a global Greeter object.
            return engine.get(action.getSimpleName(), action);
        } catch (Exception e) {
            throw new DuktapeException("evaluate script error!");
        }
    }

    public void close() {
        if (engine != null) {
            engine.close();
            engine = null;
        }
    }
}
