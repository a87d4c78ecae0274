// Stand-in for the skeletal-animation runtime's EventData under its shrunk name: one object per
// event name in the skeleton data, so events are matched by reference.
package com.a.a;

public class y {
}
