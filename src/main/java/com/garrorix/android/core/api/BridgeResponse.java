/*
 * Immutable response that JsBridge.sendResponse sends to the page, built with
 * BridgeResponseBuilder. Each setter rejects null right away, and build() refuses to create an
 * instance until name, scope and body have all been set.
 */
package com.garrorix.android.core.api;

import android.annotation.SuppressLint;

import com.garrorix.android.common.util.Preconditions;

public final class BridgeResponse {

  final int status;
  final String name;
  final String scope;
  final ResponseMeta body;

  private BridgeResponse(BridgeResponseBuilder builder) {
    // Every instance gets status 200; the builder offers no way to change it.
    status = 200;
    this.name = builder.name;
    this.scope = builder.scope;
    this.body = builder.body;
  }

  @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
  public static final class BridgeResponseBuilder {

    private String name;
    private String scope;
    private ResponseMeta body;

    public BridgeResponseBuilder setName(String name) {
      this.name = Preconditions.checkNotNull(name);
      return this;
    }

    public BridgeResponseBuilder setScope(String scope) {
      this.scope = Preconditions.checkNotNull(scope);
      return this;
    }

    public BridgeResponseBuilder setBody(ResponseMeta body) {
      this.body = Preconditions.checkNotNull(body);
      return this;
    }

    /**
     * The setters already reject null, so these checks only catch a setter that was never called.
     * They throw IllegalArgumentException with a message naming the missing field.
     */
    public BridgeResponse build() {
      Preconditions.checkArgument(name != null, "name is not set");
      Preconditions.checkArgument(scope != null, "scope is not set");
      Preconditions.checkArgument(body != null, "responseBody is not set");
      return new BridgeResponse(this);
    }
  }
}
