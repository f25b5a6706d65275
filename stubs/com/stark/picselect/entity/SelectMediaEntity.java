// Stand-in for the maker's SelectMediaEntity (com.stark.picselect.entity): one picture or video
// of the device, as listed by media.MediaQuery, with its selection state.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private final String mediaName;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String path, String mediaName, long duration) {
        this.path = path;
        this.mediaName = mediaName;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    /**
     * @return the duration in ms; 0 for a picture
     */
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
