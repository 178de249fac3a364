package com.galralio.photoeffects.Hari.Ioan;

import java.util.ArrayList;

/**
 * One of the maker's apps. The lists are filled by the app-promotion feed, an ad service.
 */
public class Jakub {
    public static ArrayList<Jakub> allAppsArrayList = new ArrayList<>();
    public static ArrayList<Jakub> withBannersArrayList = new ArrayList<>();
    public static ArrayList<Jakub> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<Jakub> withoutBannersArrayList = new ArrayList<>();

    public String name, packageName;

    public Jakub(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
