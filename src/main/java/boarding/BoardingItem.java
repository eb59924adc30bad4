package boarding;

/** One onboarding page: a picture, a title and a description (resource ids). */
public final class BoardingItem {
    public final int image;
    public final int title;
    public final int description;

    public BoardingItem(int image, int title, int description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
