/*
 * Fixed-size least-recently-used pool of page snapshots. Slot 0 holds the least recently used
 * entry and the last slot the most recent, because every hit from find and every new entry is
 * moved to the end. On a miss, getOrCreate re-keys slot 0 and keeps its bitmap.
 */
package com.ixviro.novel.reader;

/**
 * 描述：页面快照缓存池
 */

public class PageSnapshotCache {

    private final PageSnapshot[] snapshots;

    public PageSnapshotCache(int cacheSize) {
        snapshots = new PageSnapshot[cacheSize];
    }

    /**
     * 将指定位置的快照移到末尾
     */
    private void moveToEnd(int index) {
        PageSnapshot temp = snapshots[index];
        // Shifts each later slot one place left to close the gap.
        for (int i = index + 1; i < snapshots.length; i++) {
            snapshots[i - 1] = snapshots[i];
        }
        snapshots[snapshots.length - 1] = temp;
    }

    /**
     * 释放快照内存
     */
    public void recycleAll() {
        for (int i = 0; i < snapshots.length; i++) {
            if (snapshots[i] != null) {
                snapshots[i].recycle();
                snapshots[i] = null;
            }
        }
    }

    /**
     * 获取快照，未缓存时复用首个位置的快照
     */
    public PageSnapshot getOrCreate(int pageIndex) {
        PageSnapshot result = find(pageIndex);
        if (result == null) {
            // Example with three slots [A, B, C]: getOrCreate(D) renames A to D and gives [B, C,
            // D]. Empty slots are filled first, because slot 0 stays null until the array is full.
            if (snapshots[0] == null) {
                snapshots[0] = new PageSnapshot(pageIndex);
            }
            snapshots[0].setPageIndex(pageIndex);
            result = snapshots[0];
            moveToEnd(0);
        }
        return result;
    }

    /**
     * 找到已缓存的快照
     */
    public PageSnapshot find(int pageIndex) {
        for (int i = 0; i < snapshots.length; i++) {
            PageSnapshot snapshot = snapshots[i];
            if (snapshot != null && snapshot.matchesPage(pageIndex)) {
                moveToEnd(i);
                return snapshot;
            }
        }
        return null;
    }
}
