/*
 * Holds one image file path and whether it is currently selected.
 */
package app.model;

public class ImageData {

    public String path;

    public boolean selected;

    public ImageData(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

}
