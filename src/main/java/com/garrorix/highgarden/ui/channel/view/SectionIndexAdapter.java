package com.garrorix.highgarden.ui.channel.view;

import java.util.HashMap;

/**
 * Supplies the map from uppercase letter to the adapter position that the fast-scroll index jumps
 * to.
 */
public interface SectionIndexAdapter {

    public HashMap<String, Integer> getLetterPositions();
}
