/*
 * Holds an immutable set of ten playback values: the current and previous timeline, window index
 * and period key, plus four position and buffering values. equals and hashCode cover the same ten
 * fields, so equal snapshots hash alike. A new field must be added to the constructor, equals and
 * hashCode together.
 */
package app.extractor;

import media.MediaTimeline;

import source.MediaPeriodKey;

import java.util.Objects;

import ui.UiMessages;

public final class PlaybackSnapshot {

  public final long positionUs;

  /**
   * PositionTracker.shouldReplace resolves both period keys to indices in this timeline.
   */
  public final MediaTimeline timeline;

  public final int windowIndex;

  /**
   * May be null; PositionTracker.shouldReplace then compares only windowIndex.
   */
  public final MediaPeriodKey periodId;

  public final long contentPositionUs;

  public final MediaTimeline previousTimeline;

  public final int previousWindowIndex;

  public final MediaPeriodKey previousPeriodId;

  public final long bufferedPositionUs;

  public final long totalBufferedDurationUs;

  public PlaybackSnapshot(
      long positionUs,
      MediaTimeline timeline,
      int windowIndex,
      MediaPeriodKey periodId,
      long contentPositionUs,
      MediaTimeline previousTimeline,
      int previousWindowIndex,
      MediaPeriodKey previousPeriodId,
      long bufferedPositionUs,
      long totalBufferedDurationUs) {
    this.positionUs = positionUs;
    this.timeline = timeline;
    this.windowIndex = windowIndex;
    this.periodId = periodId;
    this.contentPositionUs = contentPositionUs;
    this.previousTimeline = previousTimeline;
    this.previousWindowIndex = previousWindowIndex;
    this.previousPeriodId = previousPeriodId;
    this.bufferedPositionUs = bufferedPositionUs;
    this.totalBufferedDurationUs = totalBufferedDurationUs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Since the class is final, the getClass comparison matches instanceof. Null and other types
    // are unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaybackSnapshot that = (PlaybackSnapshot) o;
    // The six primitive fields are compared first with ==, so the object comparisons run only when
    // all of them match.
    return positionUs == that.positionUs
        && windowIndex == that.windowIndex
        && contentPositionUs == that.contentPositionUs
        && previousWindowIndex == that.previousWindowIndex
        && bufferedPositionUs == that.bufferedPositionUs
        && totalBufferedDurationUs == that.totalBufferedDurationUs
        && UiMessages.areEqual(timeline, that.timeline)
        && UiMessages.areEqual(periodId, that.periodId)
        && UiMessages.areEqual(previousTimeline, that.previousTimeline)
        && UiMessages.areEqual(previousPeriodId, that.previousPeriodId);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the primitives and accepts null references, so a snapshot with a null
    // periodId still hashes.
    return Objects.hash(
        positionUs,
        timeline,
        windowIndex,
        periodId,
        contentPositionUs,
        previousTimeline,
        previousWindowIndex,
        previousPeriodId,
        bufferedPositionUs,
        totalBufferedDurationUs);
  }
}
