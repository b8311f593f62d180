/*
 * Holds a named score: a required non-null name and a float value. equals compares the floats by
 * their bit patterns through Float.floatToIntBits, so NaN equals NaN while 0.0f and -0.0f are
 * unequal. hashCode XORs in those same bits, which keeps it consistent with equals.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Score extends Score {

  private final String name;
  private final float score;

  /**
   * A null name throws NullPointerException; no null check is needed for the primitive score.
   */
  $AutoValue_Score(
      String name,
      float score) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.score = score;
  }

  @SerializedName(value="name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value="score")
  @Override
  public float score() {
    return score;
  }

  @Override
  public String toString() {
    return "Score{"
        + "name=" + name + ", "
        + "score=" + score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Score) {
      Score that = (Score) o;
      return (this.name.equals(that.name()))
           && (Float.floatToIntBits(this.score) == Float.floatToIntBits(that.score()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(score);
    return h;
  }

}
