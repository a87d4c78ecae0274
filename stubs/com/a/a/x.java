// Stand-in for the skeletal-animation runtime's Event under its shrunk name: one firing of an
// event, holding its data.
package com.a.a;

public class x {
    final y data;

    public x(y data) {
        this.data = data;
    }

    /** getData(). */
    public y a() {
        return data;
    }
}
