/*
 * Mutable holder for one klaster record with a date, a duration, a start and end index pair,
 * string and integer sets, flags, three long timestamps and a nullable version. The full
 * constructor stores every argument as given, and the no-arg constructor fills sentinel defaults.
 * Getters and setters then read and replace single fields with no checks between them. Sets and
 * the Calendar are shared by reference, so a caller who mutates a returned set or calendar changes
 * this object too.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

@Keep
public class KlasterTemporary {
    /**
     * A primitive long that defaults to -1 in the no-arg constructor, so unlike version it can
     * never hold null.
     */
    private long tempId;
    private UUID smartNoteId;
    private Calendar date;
    private long duration;
    /**
     * startIndex and endIndex both default to -1; nothing here checks that start is not after end
     * or that either is non-negative.
     */
    private int startIndex;
    private int endIndex;
    private Set<String> type;
    private Set<Integer> calendarType;
    private int priority;
    /**
     * Defaults to true in the no-arg constructor, while deleted defaults to false.
     */
    private boolean timeAM;
    private boolean deleted;
    private Set<String> repeatFrequencies;
    private Set<Integer> repeatIntervals;
    private long createdAt;
    private long updatedAt;
    private long uploadedAt;
    /**
     * Boxed Long so it can hold null, which is the no-arg default, unlike the primitive timestamps
     * that default to 0.
     */
    private Long version;

    /**
     * Assigns each argument directly with no copy or null check, so the caller's sets and Calendar
     * become this object's state.
     */
    public KlasterTemporary(long tempId, UUID smartNoteId, Calendar date, long duration,
                            int startIndex, int endIndex, Set<String> type, Set<Integer> calendarType,
                            int priority, boolean timeAM, boolean deleted,
                            Set<String> repeatFrequencies, Set<Integer> repeatIntervals,
                            long createdAt, long updatedAt, long uploadedAt, Long version) {
        this.tempId = tempId;
        this.smartNoteId = smartNoteId;
        this.date = date;
        this.duration = duration;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.type = type;
        this.calendarType = calendarType;
        this.priority = priority;
        this.timeAM = timeAM;
        this.deleted = deleted;
        this.repeatFrequencies = repeatFrequencies;
        this.repeatIntervals = repeatIntervals;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.uploadedAt = uploadedAt;
        this.version = version;
    }

    /**
     * tempId, startIndex and endIndex become -1, and Calendar.getInstance() gives the current
     * moment in the default zone and locale. The four sets are separate empty LinkedHashSets,
     * which keep insertion order and drop duplicates. timeAM is true, deleted is false, the other
     * numbers are 0 and version is null.
     */
    public KlasterTemporary() {
        this(-1, null, Calendar.getInstance(), 0, -1, -1, new LinkedHashSet<>(),
                new LinkedHashSet<>(), 0, true, false, new LinkedHashSet<>(),
                new LinkedHashSet<>(), 0, 0, 0, null);
    }

    /**
     * Returns the live set, not a copy, so adding to it changes this object; the same holds for
     * the other set getters.
     */
    public final Set<Integer> getCalendarType() {
        return calendarType;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final Calendar getDate() {
        return date;
    }

    public final boolean getDeleted() {
        return deleted;
    }

    public final long getDuration() {
        return duration;
    }

    public final int getEndIndex() {
        return endIndex;
    }

    public final int getPriority() {
        return priority;
    }

    public final Set<String> getRepeatFrequencies() {
        return repeatFrequencies;
    }

    public final Set<Integer> getRepeatIntervals() {
        return repeatIntervals;
    }

    public final UUID getSmartNoteId() {
        return smartNoteId;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    public final long getTempId() {
        return tempId;
    }

    public final boolean getTimeAM() {
        return timeAM;
    }

    public final Set<String> getType() {
        return type;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    public final long getUploadedAt() {
        return uploadedAt;
    }

    public final Long getVersion() {
        return version;
    }

    public final void setCalendarType(Set<Integer> calendarType) {
        this.calendarType = calendarType;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Stores the given Calendar itself, so later changes to that Calendar show through getDate and
     * toString.
     */
    public final void setDate(Calendar calendar) {
        this.date = calendar;
    }

    public final void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setRepeatFrequencies(Set<String> repeatFrequencies) {
        this.repeatFrequencies = repeatFrequencies;
    }

    public final void setRepeatIntervals(Set<Integer> repeatIntervals) {
        this.repeatIntervals = repeatIntervals;
    }

    public final void setSmartNoteId(UUID smartNoteId) {
        this.smartNoteId = smartNoteId;
    }

    public final void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public final void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public final void setTimeAM(boolean timeAM) {
        this.timeAM = timeAM;
    }

    public final void setType(Set<String> type) {
        this.type = type;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public final void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints one field per line after a leading newline, and date must not be null because
        // getTime() is called on it. tempId and the three timestamps are left out, so two
        // instances that differ only there print the same.
        return "\ndate: " + date.getTime() + "\nduration: "+ duration + "\nstart index: " + startIndex + "\nend index: "
                + endIndex + "\ncalendarType: " + calendarType + "\ntype: " + type
                + "\npriority: " + priority + "\ntimeAM: " + timeAM
                + "\nrepeatFrequencies: " + repeatFrequencies + "\nrepeatIntervals: "
                + repeatIntervals + "\nsmartNoteId: " + smartNoteId + "\nversion: " + version
                + "\ndeleted: " + deleted;
    }
}
