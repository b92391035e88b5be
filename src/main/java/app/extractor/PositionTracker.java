/*
 * Tracks one position, keyed by an id, a window index and optionally a period key, and decides
 * whether a PlaybackSnapshot should replace it. shouldReplace compares the snapshot's period by
 * sequence, then by period order in the snapshot's timeline, then by primary and secondary index.
 * updateForTimelineChange remaps windowIndex when the timeline changes and reports whether the
 * tracker still points at something present. Window and period lookups write into the
 * TimelineHolder passed in, overwriting its contents on each update.
 */
package app.extractor;

import media.MediaTimeline;
import media.TimelineWindow;

import source.MediaPeriodKey;

public final class PositionTracker {
    public final String id;

    public long positionUs;

    public MediaPeriodKey periodId;

    public boolean hasEnded;

    public boolean isLoading;

    public int windowIndex;

    public final TimelineHolder window;

    /**
     * positionUs takes the key's sequence, or -1 without a key. periodId is stored only when the
     * key has indices, so a key without them sets positionUs but leaves periodId null.
     */
    public PositionTracker(TimelineHolder window, String id, int windowIndex, MediaPeriodKey periodId) {
        this.window = window;
        this.id = id;
        this.windowIndex = windowIndex;
        this.positionUs = periodId == null ? -1L : periodId.sequence;
        if (periodId != null && periodId.hasIndices()) {
            this.periodId = periodId;
        }
    }

    public final boolean shouldReplace(PlaybackSnapshot playbackSnapshot) {
        MediaPeriodKey otherPeriod = playbackSnapshot.periodId;
        // A snapshot without a period key replaces this tracker only when it is in a different
        // window.
        if (otherPeriod == null) {
            return this.windowIndex != playbackSnapshot.windowIndex;
        }
        long position = this.positionUs;
        // A tracker created without a key never yields to a snapshot that has one.
        if (position == -1) {
            return false;
        }
        // A later sequence wins outright; for example, snapshot 7 beats tracked 5.
        if (otherPeriod.sequence > position) {
            return true;
        }
        // Reached with an equal or lower sequence. Without stored indices there is nothing finer
        // to compare.
        if (this.periodId == null) {
            return false;
        }
        MediaTimeline timeline = playbackSnapshot.timeline;
        int otherIndex = timeline.indexOfPeriod(otherPeriod.uid);
        int ownIndex = timeline.indexOfPeriod(this.periodId.uid);
        // The snapshot must be no earlier in both sequence and period order; a later period in the
        // timeline wins.
        if (otherPeriod.sequence >= this.periodId.sequence && otherIndex >= ownIndex) {
            if (otherIndex > ownIndex) {
                return true;
            }
            // Same period with indices: a higher primary wins, or an equal primary with a higher
            // secondary. Tracked (1,0) loses to (1,1) and (2,0), not to (0,5).
            if (otherPeriod.hasIndices()) {
                int otherPrimary = otherPeriod.primaryIndex;
                int ownPrimary = this.periodId.primaryIndex;
                if (otherPrimary <= ownPrimary) {
                    if (otherPrimary == ownPrimary && otherPeriod.secondaryIndex > this.periodId.secondaryIndex) {
                        return true;
                    }
                    return false;
                }
                return true;
            }
            // Without indices, the snapshot loses if its nextPrimaryIndex is set and at most the
            // tracked primary. Against tracked primary 2, nextPrimaryIndex 2 gives false, while 3
            // or -1 gives true.
            if (otherPeriod.nextPrimaryIndex != -1 && otherPeriod.nextPrimaryIndex <= this.periodId.primaryIndex) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * windowIndex is overwritten in every case, and it becomes -1 when no mapping is found, which
     * also makes the result false.
     */
    public final boolean updateForTimelineChange(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
        boolean found = false;
        int newIndex = -1;
        int oldIndex = this.windowIndex;
        if (oldIndex < oldTimeline.getWindowCount()) {
            TimelineHolder holder = this.window;
            // Fills the holder's window with the old window's period range.
            oldTimeline.getWindow(oldIndex, holder.window);
            TimelineWindow timelineWindow = holder.window;
            // Takes the window of the first period in range still present in the new timeline
            // (index not -1). For example, if period 4 is gone and period 5 is in new window 0,
            // windowIndex becomes 0.
            for (int periodIndex = timelineWindow.firstPeriodIndex; periodIndex <= timelineWindow.lastPeriodIndex; periodIndex++) {
                int newPeriodIndex = newTimeline.indexOfPeriod(oldTimeline.getPeriodUid(periodIndex));
                if (newPeriodIndex != -1) {
                    newIndex = newTimeline.getPeriod(newPeriodIndex, holder.period, false).windowIndex;
                    break;
                }
            }
        } else if (oldIndex < newTimeline.getWindowCount()) {
            // An index past the old timeline's windows is kept if the new timeline has that many
            // windows.
            newIndex = oldIndex;
        }
        this.windowIndex = newIndex;
        if (newIndex == -1) {
            return false;
        }
        MediaPeriodKey currentPeriod = this.periodId;
        // With no stored period key, a valid window alone counts as success.
        if (currentPeriod == null) {
            return true;
        }
        // Otherwise the tracked period must also exist in the new timeline.
        if (newTimeline.indexOfPeriod(currentPeriod.uid) != -1) {
            found = true;
        }
        return found;
    }
}
