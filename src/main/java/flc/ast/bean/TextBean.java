/*
 * Pen colour entry for a list: the colour string is fixed at construction, while the chosen flag
 * starts false and is flipped by the list's owner.
 */
package flc.ast.bean;

/**
 * A pen colour of the paint editor, as "#RRGGBB", and whether it is chosen.
 */
public class TextBean {
    private final String textColor;
    private boolean selected;

    public TextBean(String textColor) {
        this.textColor = textColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
