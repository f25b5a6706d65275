/*
 * Mutable holder pairing a cameraview Filter with a name, a drawable id and a selection flag. The
 * constructor keeps the given Filter reference and checks nothing.
 */
package bean;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * A camera filter of the filter dialog: its name, effect, picture and whether it is chosen.
 */
public class FilterBean {
    public String name;
    public Filter effect;
    public int imageRes;
    public boolean selected;

    public FilterBean(String name, Filter effect, int imageRes, boolean selected) {
        this.name = name;
        this.effect = effect;
        this.imageRes = imageRes;
        this.selected = selected;
    }
}
