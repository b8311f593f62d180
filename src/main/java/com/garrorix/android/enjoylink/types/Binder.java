package com.garrorix.android.enjoylink.types;

import com.garrorix.android.enjoylink.RouteException;

/**
 * 绑定器接口
 */
public interface Binder<T> {

  /**
   * 绑定处理接口
   *
   * @param target 传入一个需要处理的类型
   */
  void bind(T target) throws RouteException;
}
