/*
 * Holds a label and a mutable selected flag. Equality and hash use only the label, so two options
 * with the same label are equal whatever their selection.
 */
package com.garrorix.highgarden.ui.feedback;

public class FeedOption {

    private boolean selected;
    private String label;

    public FeedOption(boolean selected, String label) {
        this.selected = selected;
        this.label = label;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FeedOption feedOption = (FeedOption) o;

        // Null-safe label comparison: two null labels are equal, while a null and a non-null label
        // are not.
        return !(label != null ? !label.equals(feedOption.label) : feedOption.label != null);

    }

    @Override
    public int hashCode() {
        return label != null ? label.hashCode() : 0;
    }

}
