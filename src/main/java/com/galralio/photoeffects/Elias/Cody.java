package com.galralio.photoeffects.Elias;

/**
 * One blend overlay: its asset path.
 */
public class Cody {
    String dirName;

    public Cody(String dirName) { this.dirName = dirName; }

    public String getDirName() { return dirName; }
}
