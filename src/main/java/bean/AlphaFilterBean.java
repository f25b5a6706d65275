/*
 * Mutable holder whose constructor stores all three public fields as given, with no checks.
 */
package bean;

/**
 * A picture filter of the filter editor: its name, picture and whether it is chosen.
 */
public class AlphaFilterBean {
    public String name;
    public int imageRes;
    public boolean selected;

    public AlphaFilterBean(String name, int imageRes, boolean selected) {
        this.name = name;
        this.imageRes = imageRes;
        this.selected = selected;
    }
}
