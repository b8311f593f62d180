/*
 * An immutable tag holding a background colour, a font colour and a name, all three required. The
 * constructor rejects nulls, which lets equals and hashCode dereference every field directly.
 * Equality accepts any ProductDisplay.DisplayTag and reads the other side through its getters.
 */
package com.garrorix.highgarden.ui.category.model;

abstract class AutoValue_DisplayTag extends ProductDisplay.DisplayTag {

  private final String backgroundImgColor;
  private final String fontColor;
  private final String name;

  AutoValue_DisplayTag(
      String backgroundImgColor,
      String fontColor,
      String name) {
    // The arguments are checked in parameter order, so when several are null the exception names
    // only the first one.
    if (backgroundImgColor == null) {
      throw new NullPointerException("Null backgroundImgColor");
    }
    this.backgroundImgColor = backgroundImgColor;
    if (fontColor == null) {
      throw new NullPointerException("Null fontColor");
    }
    this.fontColor = fontColor;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @com.google.gson.annotations.SerializedName("background_img_color")
  @Override
  public String getBackgroundImgColor() {
    return backgroundImgColor;
  }

  @com.google.gson.annotations.SerializedName("font_color")
  @Override
  public String getFontColor() {
    return fontColor;
  }

  @com.google.gson.annotations.SerializedName("name")
  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "Tag{"
        + "backgroundImgColor=" + backgroundImgColor
        + ", fontColor=" + fontColor
        + ", name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The values are compared with String.equals, so any difference in case or whitespace makes
    // two tags unequal.
    if (o instanceof ProductDisplay.DisplayTag) {
      ProductDisplay.DisplayTag that = (ProductDisplay.DisplayTag) o;
      return (this.backgroundImgColor.equals(that.getBackgroundImgColor()))
           && (this.fontColor.equals(that.getFontColor()))
           && (this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value before XOR-ing the next field in. Because of this,
    // swapping the fontColor and name values normally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.backgroundImgColor.hashCode();
    h *= 1000003;
    h ^= this.fontColor.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }

}
