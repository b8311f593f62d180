/*
 * A serializable holder of a share's title, link and image link; only the title can change after
 * construction.
 */
package com.garrorix.highgarden.data.model;

import java.io.Serializable;

/**
 * post share
 */
public class PostShare implements Serializable {

  private String title;
  private String url;
  private String imageUrl;

  public PostShare(String title, String url, String imageUrl) {
    this.title = title;
    this.url = url;
    this.imageUrl = imageUrl;
  }

  public int computeHash() {
    // hashCode is not overridden, so this returns Object's identity hash, and two shares with
    // equal fields usually differ.
    return this.hashCode();
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getUrl() {
    return url;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
