package app.gallery;

/**
 * One file of the restored-images folder, as the gallery grid shows it.
 */
public class PhotoItem {
    public String name;
    public String path;
}
