/*
 * Wraps a single resource id, which the constructor stores unchecked.
 */
package bean;

/**
 * A sticker of the sticker editor: its drawable resource.
 */
public class StickerBean {
    public int resId;

    public StickerBean(int resId) {
        this.resId = resId;
    }
}
