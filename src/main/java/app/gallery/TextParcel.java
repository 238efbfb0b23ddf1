package app.gallery;

/**
 * One page of the image pager: the path of the file it shows.
 */
public class TextParcel {
    public String text;

    public TextParcel(String text) {
        this.text = text;
    }
}
