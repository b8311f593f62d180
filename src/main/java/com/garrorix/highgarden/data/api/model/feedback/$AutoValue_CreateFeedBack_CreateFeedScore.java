/*
 * Immutable score entry pairing an id with an integer score, with JSON keys on the accessors and
 * value-based equals, hashCode and toString. Its Builder requires both values before building
 * AutoValue_CreateFeedBack_CreateFeedScore.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CreateFeedBack_CreateFeedScore extends CreateFeedBack.CreateFeedScore {

  private final long id;
  private final int score;

  $AutoValue_CreateFeedBack_CreateFeedScore(
      long id,
      int score) {
    this.id = id;
    this.score = score;
  }

  @SerializedName(value = "id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName(value = "score")
  @Override
  public int score() {
    return score;
  }

  @Override
  public String toString() {
    return "CreateFeedScore{"
        + "id=" + id + ", "
        + "score=" + score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateFeedBack.CreateFeedScore) {
      CreateFeedBack.CreateFeedScore that = (CreateFeedBack.CreateFeedScore) o;
      return (this.id == that.id())
          && (this.score == that.score());
    }
    return false;
  }

  /**
   * Seeds h with 1, multiplies by 1000003 and XORs in the folded id, then multiplies again and
   * XORs in the score. For id 3 the fold is just 3, since the high 32 bits are zero.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= score;
    return h;
  }

  /**
   * Both fields are boxed so that build() can tell which were never set; the copy constructor
   * fills both from an existing entry, so a builder made that way always passes the check.
   */
  static final class Builder extends CreateFeedBack.CreateFeedScore.Builder {
    private Long id;
    private Integer score;

    Builder() {
    }

    Builder(CreateFeedBack.CreateFeedScore source) {
      this.id = source.id();
      this.score = source.score();
    }

    @Override
    public CreateFeedBack.CreateFeedScore.Builder id(long id) {
      this.id = id;
      return this;
    }

    @Override
    public CreateFeedBack.CreateFeedScore.Builder score(int score) {
      this.score = score;
      return this;
    }

    /**
     * A builder given only an id fails with "Missing required properties: score"; one given
     * neither lists both id and score after the colon.
     */
    @Override
    public CreateFeedBack.CreateFeedScore build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.score == null) {
        missing += " score";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateFeedBack_CreateFeedScore(
          this.id,
          this.score);
    }
  }
}
