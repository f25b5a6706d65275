/*
 * Mutable holder; the constructor stores the colour text as given and does not check its format.
 */
package bean;

/**
 * A text colour of the text editor, as "#RRGGBB", and whether it is chosen.
 */
public class ColorBean {
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
