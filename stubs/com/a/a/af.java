// Stand-in for the skeletal-animation runtime's Skin under its shrunk name: one object per skin in
// the skeleton data, in the data file's order.
package com.a.a;

public class af {
}
