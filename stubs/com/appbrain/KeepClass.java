// Stand-in for AppBrain's KeepClass: the marker of classes its SDK keeps whole (a JavaScript bridge).
package com.appbrain;

public interface KeepClass {
}
