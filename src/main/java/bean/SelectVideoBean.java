/*
 * Mutable holder whose constructor stores name, path, the checked flag, date text and duration as
 * given, without any checks.
 */
package bean;

/**
 * A picture chosen for merging.
 */
public class SelectVideoBean {
    public String name;
    public String path;
    public boolean checked;
    public String date;
    public long duration;

    public SelectVideoBean(String name, String path, boolean checked, String date, long duration) {
        this.name = name;
        this.path = path;
        this.checked = checked;
        this.date = date;
        this.duration = duration;
    }
}
