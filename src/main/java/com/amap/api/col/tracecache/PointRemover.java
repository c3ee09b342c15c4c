/*
 * Removes points with the given ids once an upload has accepted them.
 */
package com.amap.api.col.tracecache;

import java.util.Set;

public interface PointRemover {

    void remove(Set<Long> set);

}
