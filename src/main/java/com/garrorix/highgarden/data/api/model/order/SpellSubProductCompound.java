/*
 * Pairs an EnjoyAddress with a SpellSubProduct as one value. Both final fields are set once in the
 * constructor, returned as given by the getters, and never checked for null.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.garrorix.highgarden.data.api.model.EnjoyAddress;

public class SpellSubProductCompound {

  private final EnjoyAddress address;
  private final SpellSubProduct spellSubProduct;

  public SpellSubProductCompound(EnjoyAddress address, SpellSubProduct spellSubProduct) {
    this.address = address;
    this.spellSubProduct = spellSubProduct;
  }

  public EnjoyAddress getEnjoyAddress() {
    return address;
  }

  public SpellSubProduct getSpellSubProduct() {
    return spellSubProduct;
  }

}
