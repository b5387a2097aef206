package com.fenmelio.xcantool.object;

/**
 * One TSchemeInfo row: a navigation app of a country, with its URL scheme and icon link.
 */
public class SchemeInfo {
    /**
     * Every field is null until set; a stored scheme may be empty, as the first USA row in
     * DBManagerTest is.
     */
    private String country;
    private String appName;
    private String scheme;
    private String iconLink;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }
}
