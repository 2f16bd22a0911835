/* Small working replacement for pickmedialib (not served here): only the members the app calls. */
package com.quexin.pickmedialib;

public class MediaModel {
    private final String name;
    private final String path;

    public MediaModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
