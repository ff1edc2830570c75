/*
 * Mutable holder for one smart note: its text, file, parent and root UUIDs, sentence position,
 * priority and a list of KlasterTemporary entries. It also holds from and until Calendars, a
 * duration, repeat values in two p0_2 containers, flags, a completed string, three long timestamps
 * and a nullable version. Objects are built either from every value or from defaults, and getters
 * and setters then move references in and out unchecked. The klasters list and both Calendars are
 * shared with whoever passes or reads them, so edits on either side change the same note.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

import io.realm.p0_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

@Keep
public final class SmartNoteTemporary {
    private long tempId;
    private String text;
    private UUID fileId;
    private UUID parentId;
    private UUID rootId;
    private int sentenceIndex;
    private int sentenceNumber;
    private int priority;
    /**
     * Holds KlasterTemporary objects by reference; each element's own toString is used when this
     * note is printed.
     */
    private List<KlasterTemporary> klasters;
    private Calendar fromDate;
    private Calendar untilDate;
    private long duration;
    /**
     * Typed with p0_2, whereas KlasterTemporary holds its repeat values in Sets.
     */
    private p0_2<String> repeatFrequencies;
    private p0_2<Integer> repeatIntervals;
    private boolean wish;
    private boolean reminder;
    /**
     * A String rather than a boolean, set to "0" by the no-arg constructor.
     */
    private String completed;
    private boolean inTrash;
    private long createdAt;
    private long updatedAt;
    private long uploadedAt;
    /**
     * Boxed Long so it can be null, which is the no-arg default; the three timestamps are
     * primitives defaulting to 0.
     */
    private Long version;

    /**
     * Stores every argument directly without copying, so the caller's list, Calendars and p0_2
     * containers become this note's state.
     */
    public SmartNoteTemporary(long tempId, String text, UUID fileId,
                              UUID parentId, UUID rootId,
                              int sentenceIndex, int sentenceNumber, int priority,
                              List<KlasterTemporary> klasters, Calendar fromDate,
                              Calendar untilDate, long duration,
                              p0_2<String> repeatFrequencies,
                              p0_2<Integer> repeatIntervals,
                              boolean wish, boolean reminder, String completed,
                              boolean inTrash, long createdAt, long updatedAt, long uploadedAt,
                              Long version) {
        this.tempId = tempId;
        this.text = text;
        this.fileId = fileId;
        this.parentId = parentId;
        this.rootId = rootId;
        this.sentenceIndex = sentenceIndex;
        this.sentenceNumber = sentenceNumber;
        this.priority = priority;
        this.klasters = klasters;
        this.fromDate = fromDate;
        this.untilDate = untilDate;
        this.duration = duration;
        this.repeatFrequencies = repeatFrequencies;
        this.repeatIntervals = repeatIntervals;
        this.wish = wish;
        this.reminder = reminder;
        this.completed = completed;
        this.inTrash = inTrash;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.uploadedAt = uploadedAt;
        this.version = version;
    }

    /**
     * tempId, sentenceIndex and sentenceNumber become -1, text is empty, the three UUIDs are null
     * and klasters is a new empty ArrayList. The two Calendar.getInstance() calls give distinct
     * objects, so moving fromDate with add() leaves untilDate unchanged. Because they are read one
     * after the other, the two times can differ by a few milliseconds. Each repeat container is
     * its own new p0_2, completed is "0", the flags are false, the numbers are 0 and version is
     * null.
     */
    public SmartNoteTemporary() {
        this(-1, "", null, null, null, -1, -1, 0,
                new ArrayList<>(), Calendar.getInstance(), Calendar.getInstance(),
                0, new p0_2<>(), new p0_2<>(),
                false, false, "0", false, 0, 0, 0,
                null);
    }

    public final String getCompleted() {
        return completed;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final long getDuration() {
        return duration;
    }

    public final UUID getFileId() {
        return fileId;
    }

    public final Calendar getFromDate() {
        return fromDate;
    }

    public final boolean getInTrash() {
        return inTrash;
    }

    /**
     * Returns the live list, so adding or removing klasters through it changes this note directly.
     */
    public final List<KlasterTemporary> getKlasters() {
        return klasters;
    }

    public final UUID getParentId() {
        return parentId;
    }

    public final int getPriority() {
        return priority;
    }

    public final boolean getReminder() {
        return reminder;
    }

    public final p0_2<String> getRepeatFrequencies() {
        return repeatFrequencies;
    }

    public final p0_2<Integer> getRepeatIntervals() {
        return repeatIntervals;
    }

    public final UUID getRootId() {
        return rootId;
    }

    public final int getSentenceIndex() {
        return sentenceIndex;
    }

    public final int getSentenceNumber() {
        return sentenceNumber;
    }

    public final long getTempId() {
        return tempId;
    }

    public final String getText() {
        return text;
    }

    public final Calendar getUntilDate() {
        return untilDate;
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

    public final boolean getWish() {
        return wish;
    }

    public final void setCompleted(String completed) {
        this.completed = completed;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setFileId(UUID fileId) {
        this.fileId = fileId;
    }

    /**
     * Stores the reference as given. Passing one Calendar to both setFromDate and setUntilDate
     * makes the two fields the same object, so moving one moves the other.
     */
    public final void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    public final void setInTrash(boolean inTrash) {
        this.inTrash = inTrash;
    }

    /**
     * Replaces the list reference, so a list obtained earlier from getKlasters is no longer tied
     * to this note.
     */
    public final void setKlasters(List<KlasterTemporary> klasters) {
        this.klasters = klasters;
    }

    public final void setParentId(UUID parentId) {
        this.parentId = parentId;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setReminder(boolean reminder) {
        this.reminder = reminder;
    }

    public final void setRepeatFrequencies(p0_2<String> repeatFrequencies) {
        this.repeatFrequencies = repeatFrequencies;
    }

    public final void setRepeatIntervals(p0_2<Integer> repeatIntervals) {
        this.repeatIntervals = repeatIntervals;
    }

    public final void setRootId(UUID rootId) {
        this.rootId = rootId;
    }

    public final void setSentenceIndex(int sentenceIndex) {
        this.sentenceIndex = sentenceIndex;
    }

    public final void setSentenceNumber(int sentenceNumber) {
        this.sentenceNumber = sentenceNumber;
    }

    public final void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setUntilDate(Calendar untilDate) {
        this.untilDate = untilDate;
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

    public final void setWish(boolean wish) {
        this.wish = wish;
    }

    @Override
    public String toString() {
        // fromDate and untilDate must be non-null because getTime() is called on both. The
        // klasters list prints in List form, for example "[" followed by each klaster's
        // newline-led block, separated by ", ", then "]". wish, reminder, completed and the
        // timestamps are left out.
        return "\ntext: " + text + "\ntempId: " + tempId + "\nfileId: " + fileId
                + "\nparentId: " + parentId + "\nrootId: " + rootId + "\nsentenceIndex: "
                + sentenceIndex + "\nsentenceNumber: " + sentenceNumber + "\npriority: "
                + priority + "\nklasters: " + klasters + "\nfromDate: " + fromDate.getTime()
                + "\nuntilDate: " + untilDate.getTime() + "\nrepeatFrequencies: "
                + repeatFrequencies + "\nrepeatIntervals: " + repeatIntervals + "\ninTrash: " + inTrash
                + "\nversion: " + version + "\nduration: "+ duration;
    }
}
