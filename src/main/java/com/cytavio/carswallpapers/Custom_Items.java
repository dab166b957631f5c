package com.cytavio.carswallpapers;

/**
 * One wallpaper of the grid, known by its image URL.
 */
public class Custom_Items {

    private String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    /**
     * Read on every bind, so it is fetched again each time a cell scrolls back in.
     */
    public String getImage() {
        return image;
    }
}
