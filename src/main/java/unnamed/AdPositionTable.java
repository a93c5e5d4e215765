/*
 * Maps positions in a content list to positions in the same list with native ads inserted. Two
 * groups of parallel sorted arrays hold the state, each capped at 200 entries. The first group
 * holds slots where an ad may still go, with original and adjusted positions and a count in size.
 * The second holds ads already placed, with original position, adjusted position and the ad, and a
 * count in insertedCount. insertAd moves a slot from the first group to the second and removeAds
 * moves slots back. shiftDown, shiftUp and move keep both groups in step as content changes, and
 * lookups are binary searches over these arrays.
 */
package unnamed;

import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.NativeAd;

import java.util.List;

public class AdPositionTable {
    public static final int NOT_FOUND = -1;
    /**
     * Unfilled ad slots, kept ascending. The original and adjusted positions share an index, and
     * only the first size entries are live.
     */
    public final int[] originalPositions = new int[200];
    public final int[] adjustedPositions = new int[200];
    public int size = 0;
    /**
     * Filled slots, sorted by position, with the ad at the same index. Entries past insertedCount
     * are not read.
     */
    public final int[] insertedOriginal = new int[200];
    public final int[] insertedAdjusted = new int[200];
    public final NativeAd[] insertedAds = new NativeAd[200];
    public int insertedCount = 0;

    public AdPositionTable(int[] positions) {
        // Positions beyond the first 200 are dropped. Both arrays start equal because no ad has
        // been inserted yet.
        this.size = Math.min(positions.length, 200);
        System.arraycopy(positions, 0, this.adjustedPositions, 0, this.size);
        System.arraycopy(positions, 0, this.originalPositions, 0, this.size);
    }

    // Returns the index of the key, or the bitwise complement of its insertion point.
    public static int binarySearch(int[] sortedKeys, int startIndex, int size, int key) {
        // Searches the range from startIndex up to size. On a miss the complement of the insertion
        // point is negative, so callers test the sign and recover the point with ~. Example: keys
        // 2, 5, 9 and key 6 finish with startIndex 2 and return -3.
        int endIndex = size - 1;
        while (startIndex <= endIndex) {
            int middleIndex = (startIndex + endIndex) >>> 1;
            int middleValue = sortedKeys[middleIndex];
            if (middleValue < key) {
                startIndex = middleIndex + 1;
            } else if (middleValue <= key) {
                return middleIndex;
            } else {
                endIndex = middleIndex - 1;
            }
        }
        return ~startIndex;
    }

    public static int firstIndexOf(int[] sortedKeys, int size, int key) {
        // On a hit, walks left to the first of any equal keys. Either way the result equals the
        // count of keys strictly below key.
        int index = binarySearch(sortedKeys, 0, size, key);
        if (index < 0) {
            return ~index;
        }
        int value = sortedKeys[index];
        while (index >= 0 && sortedKeys[index] == value) {
            index--;
        }
        return index + 1;
    }

    public static AdPositionTable fromPositioning(MoPubNativeAdPositioning.MoPubClientPositioning positioning) {
        // Fixed positions are given counting earlier ads. Subtracting each one's index turns it
        // into a content position, so fixed 1 and 4 become 1 and 3.
        List<Integer> fixedPositionList = positioning.a();
        int repeatingInterval = positioning.b();
        // An interval of Integer.MAX_VALUE means nothing repeats, so the array holds only the
        // fixed slots. Otherwise it is filled out to 200.
        int[] positions = new int[(repeatingInterval == Integer.MAX_VALUE ? fixedPositionList.size() : 200)];
        int previousIndex = 0;
        int previousPosition = 0;
        for (Integer position : fixedPositionList) {
            previousPosition = position.intValue() - previousIndex;
            positions[previousIndex] = previousPosition;
            previousIndex++;
        }
        while (previousIndex < positions.length) {
            // Each repeat lies interval minus 1 content items after the previous slot. With fixed
            // 1, 4 and interval 3, the slots continue 5, 7, 9. With no fixed slots the run starts
            // from 0, so interval 5 gives 4, 8, 12.
            previousPosition += repeatingInterval - 1;
            positions[previousIndex] = previousPosition;
            previousIndex++;
        }
        return new AdPositionTable(positions);
    }

    public static int endIndexOf(int[] sortedKeys, int size, int key) {
        // Returns the index just past any run equal to key, which is the count of keys at or below
        // key.
        int index = binarySearch(sortedKeys, 0, size, key);
        if (index < 0) {
            return ~index;
        }
        int value = sortedKeys[index];
        while (index < size && sortedKeys[index] == value) {
            index++;
        }
        return index;
    }

    public static AdPositionTable empty() {
        return new AdPositionTable(new int[0]);
    }

    public int adjustedStart(int originalStartIndex) {
        // Gives the adjusted position just after the content item before originalStartIndex, so
        // ads placed ahead of that item are counted.
        return originalStartIndex == 0? 0:toAdjusted(originalStartIndex - 1) + 1;
    }

    public NativeAd adAt(int position) {
        // Matches exactly only. Returns null for content rows and for slots not yet filled.
        int index = binarySearch(this.insertedAdjusted, 0, this.insertedCount, position);
        return index < 0? null:this.insertedAds[index];
    }

    public boolean hasAdAt(int position) {
        return binarySearch(this.insertedAdjusted, 0, this.insertedCount, position) >= 0;
    }

    public int nextAdjusted(int position) {
        // endIndexOf lands on the first unfilled slot strictly greater than position. Returns -1
        // once none are left.
        int adjustedPosition = endIndexOf(this.adjustedPositions, this.size, position);
        return adjustedPosition == this.size? -1:this.adjustedPositions[adjustedPosition];
    }

    public int originalPositionOf(int position) {
        // On a miss, the insertion point is the number of ads above position, and it is
        // subtracted. With ads at 2 and 5, position 4 gives 3. A row holding an ad has no content
        // position, so it gives -1.
        int index = binarySearch(this.insertedAdjusted, 0, this.insertedCount, position);
        return index < 0 ? (position - ~index) : -1;
    }

    public void insertAd(int adjustedPosition, NativeAd ad) {
        // Only an unfilled slot at exactly adjustedPosition is accepted. Any other position is
        // logged and ignored.
        int adjustedIndex = firstIndexOf(adjustedPositions, size, adjustedPosition);
        if (adjustedIndex != size) {
            if (adjustedPositions[adjustedIndex] == adjustedPosition) {
                int originalPosition = originalPositions[adjustedIndex];
                // The ad goes after any ads that share its original position, which keeps
                // insertedOriginal sorted.
                int insertIndex = endIndexOf(insertedOriginal, insertedCount, originalPosition);
                if (insertIndex < insertedCount) {
                    int shift = insertedCount - insertIndex;
                    System.arraycopy(insertedOriginal, insertIndex, insertedOriginal, insertIndex + 1, shift);
                    System.arraycopy(insertedAdjusted, insertIndex, insertedAdjusted, insertIndex + 1, shift);
                    System.arraycopy(insertedAds, insertIndex, insertedAds, insertIndex + 1, shift);
                }
                insertedOriginal[insertIndex] = originalPosition;
                insertedAdjusted[insertIndex] = adjustedPosition;
                insertedAds[insertIndex] = ad;
                insertedCount++;
                // Removes the filled slot from the unfilled arrays.
                int shift = (size - adjustedIndex) - 1;
                System.arraycopy(adjustedPositions, adjustedIndex + 1, adjustedPositions, adjustedIndex, shift);
                System.arraycopy(originalPositions, adjustedIndex + 1, originalPositions, adjustedIndex, shift);
                size--;
                // Every later unfilled slot and every later placed ad now sits one row further
                // down, because the new ad takes a row.
                for (int i = adjustedIndex; i < size; i++) {
                    adjustedPositions[i] = adjustedPositions[i] + 1;
                }
                for (int i = insertIndex + 1; i < insertedCount; i++) {
                    insertedAdjusted[i] = insertedAdjusted[i] + 1;
                }
                return;
            }
        }
        MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Attempted to insert an ad at an invalid position");
    }

    public int removeAds(int startAdjustedPosition, int endAdjustedPosition) {
        int removedCount = 0;
        // A single pass destroys ads whose adjusted position lies in the range from start
        // (inclusive) to end (exclusive). It also compacts the rest, moving each survivor down by
        // removedCount in both index and adjusted position.
        int[] removedAdOriginalPos = new int[insertedCount];
        int[] removedAdAdjustedPos = new int[insertedCount];
        for (int i = 0; i < insertedCount; i++) {
            int originalPosition = insertedOriginal[i];
            int adjustedPosition = insertedAdjusted[i];
            if (startAdjustedPosition <= adjustedPosition && adjustedPosition < endAdjustedPosition) {
                removedAdOriginalPos[removedCount] = originalPosition;
                // Each earlier removal pulls this ad up one row, so the recorded slot is where the
                // ad would sit once those are gone. Ads at 3 and 7 give slots 3 and 6.
                removedAdAdjustedPos[removedCount] = adjustedPosition - removedCount;
                insertedAds[i].destroy();
                insertedAds[i] = null;
                removedCount++;
            } else if (removedCount > 0) {
                int newIntPos = i - removedCount;
                insertedOriginal[newIntPos] = originalPosition;
                insertedAdjusted[newIntPos] = adjustedPosition - removedCount;
                insertedAds[newIntPos] = insertedAds[i];
            }
        }
        if (removedCount == 0) {
            return 0;
        }
        int insertInsertedPos = removedAdAdjustedPos[0];
        // Removed slots go back into the unfilled arrays in sorted place. Later slots move up by
        // removedCount in index and down by removedCount in adjusted position to make room.
        int firstIndex = firstIndexOf(adjustedPositions, size, insertInsertedPos);
        for (int i = size - 1; i >= firstIndex; i--) {
            originalPositions[i + removedCount] = originalPositions[i];
            adjustedPositions[i + removedCount] = adjustedPositions[i] - removedCount;
        }
        for (int i = 0; i < removedCount; i++) {
            originalPositions[firstIndex + i] = removedAdOriginalPos[i];
            adjustedPositions[firstIndex + i] = removedAdAdjustedPos[i];
        }
        size += removedCount;
        insertedCount -= removedCount;
        return removedCount;
    }

    public void removeAllAds() {
        if (insertedCount == 0) {
            return;
        }
        // The last placed ad has the largest adjusted position, so this range covers every ad.
        removeAds(0, insertedAdjusted[insertedCount - 1] + 1);
    }

    public void shiftDown(int originalPositionAdded) {
        // Entries whose original position is strictly greater than the argument move back one in
        // both tables, as for a content item removed there. Entries at that same original position
        // stay.
        int firstIndex = endIndexOf(originalPositions, size, originalPositionAdded);
        for (int i = firstIndex; i < size; i++) {
            originalPositions[i] = originalPositions[i] - 1;
            adjustedPositions[i] = adjustedPositions[i] - 1;
        }
        int insertFirstIndex = endIndexOf(insertedOriginal, insertedCount, originalPositionAdded);
        for (int i = insertFirstIndex; i < insertedCount; i++) {
            insertedOriginal[i] = insertedOriginal[i] - 1;
            insertedAdjusted[i] = insertedAdjusted[i] - 1;
        }
    }

    public void shiftUp(int adjustedPositionToRemove) {
        // Entries whose original position is at or above the argument move forward one in both
        // tables, as for a content item inserted there.
        int firstIndex = firstIndexOf(originalPositions, size, adjustedPositionToRemove);
        for (int i = firstIndex; i < size; i++) {
            originalPositions[i] = originalPositions[i] + 1;
            adjustedPositions[i] = adjustedPositions[i] + 1;
        }
        int insertFirstIndex = firstIndexOf(insertedOriginal, insertedCount, adjustedPositionToRemove);
        for (int i = insertFirstIndex; i < insertedCount; i++) {
            insertedOriginal[i] = insertedOriginal[i] + 1;
            insertedAdjusted[i] = insertedAdjusted[i] + 1;
        }
    }

    public void move(int originalFrom, int originalTo) {
        // The removal at originalFrom is applied first. The insertion at originalTo is then
        // applied to the already shifted positions.
        shiftDown(originalFrom);
        shiftUp(originalTo);
    }

    public int[] getInsertedPositions() {
        // Returns a copy of the placed ads' adjusted positions in ascending order.
        int[] positions = new int[insertedCount];
        System.arraycopy(insertedAdjusted, 0, positions, 0, insertedCount);
        return positions;
    }

    public boolean containsAdjusted(int index) {
        // True only for a slot still waiting for an ad, not for one already filled.
        return binarySearch(adjustedPositions, 0, size, index) >= 0;
    }

    public int toAdjusted(int originalPosition) {
        // Adds the number of placed ads whose original position is at or below this one, since ads
        // sharing its original position come before it. An ad at original 2 makes toAdjusted(2)
        // return 3.
        return originalPosition + endIndexOf(insertedOriginal, insertedCount, originalPosition);
    }

    public int toOriginal(int adjustedPosition) {
        if (adjustedPosition == 0) {
            return 0;
        }
        // Works from the row before and returns one past that row's content position, or -1 if
        // that row is an ad. With one ad at 2, toOriginal(5) gives 3 + 1 = 4.
        int originalPosition = originalPositionOf(adjustedPosition - 1);
        return originalPosition == -1 ? -1 : originalPosition + 1;
    }
}
