// Stand-in for the skeletal-animation runtime's Skin under its shrunk name: a named skin.
package com.a.a;

public class af {
    final String name;

    public af(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
