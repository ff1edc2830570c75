/*
 * Realm-stored record with a UUID id, a nullable smartNoteId, a date and a duration as longs,
 * start and end indexes, and lists of type strings, calendar-type integers, repeat frequencies and
 * repeat intervals. It also holds a priority, AM and deleted flags, three timestamps and a
 * nullable version. As in the other Realm models here, the public accessors route through
 * realmGet$/realmSet$ pairs that work on the fields for a plain instance. String constants hold
 * the field and model names, and a bitmask constructor fills omitted arguments with defaults.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.su_valvitro_memorieskeeper_model_KlasterRealmProxyInterface;

import java.io.Serializable;
import java.util.UUID;

import sf.e_2;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class Klaster extends RealmObject implements Serializable, su_valvitro_memorieskeeper_model_KlasterRealmProxyInterface {
    /**
     * Each private constant equals the field or class name it is called after ("createdAt", "id",
     * "Klaster", "updatedAt", "uploadedAt"), so renaming a field or the class means updating its
     * constant. They are set in the static block and read through the access$get…$cp methods.
     */
    private static final String CREATED_AT;
    private static final String ID;
    private static final String MODEL_NAME;
    /**
     * The same rule holds for both public constants: they must match the smartNoteId and tempId
     * field names.
     */
    public static final String SMART_NOTE_ID = "smartNoteId";
    public static final String TEMP_ID = "tempId";
    private static final String UPDATED_AT;
    private static final String UPLOADED_AT;
    /**
     * The companion class has no members; only its single instance is created, in the static
     * block.
     */
    public static final KlasterCompanion Companion;
    /**
     * The defaulting constructor creates a new empty RealmList for each omitted list, so two
     * default Klasters never share a list.
     */
    private RealmList<Integer> calendarType;
    private long createdAt;
    private long date;
    private boolean deleted;
    private long duration;
    private int endIndex;
    private UUID id;
    private int priority;
    private RealmList<String> repeatFrequencies;
    private RealmList<Integer> repeatIntervals;
    private UUID smartNoteId;
    private int startIndex;
    private long tempId;
    private boolean timeAM;
    private RealmList<String> type;
    private long updatedAt;
    private long uploadedAt;
    /**
     * Boxed, unlike every other numeric field here, so its unset state is null rather than a
     * number.
     */
    private Long version;

    public final RealmList<Integer> getCalendarType() {
        return realmGet$calendarType();
    }

    public final long getCreatedAt() {
        return realmGet$createdAt();
    }

    public final long getDate() {
        return realmGet$date();
    }

    public final boolean getDeleted() {
        return realmGet$deleted();
    }

    public final long getDuration() {
        return realmGet$duration();
    }

    public final int getEndIndex() {
        return realmGet$endIndex();
    }

    public final UUID getId() {
        return realmGet$id();
    }

    public final int getPriority() {
        return realmGet$priority();
    }

    public final RealmList<String> getRepeatFrequencies() {
        return realmGet$repeatFrequencies();
    }

    public final RealmList<Integer> getRepeatIntervals() {
        return realmGet$repeatIntervals();
    }

    public final UUID getSmartNoteId() {
        return realmGet$smartNoteId();
    }

    public final int getStartIndex() {
        return realmGet$startIndex();
    }

    public final long getTempId() {
        return realmGet$tempId();
    }

    public final boolean getTimeAM() {
        return realmGet$timeAM();
    }

    public final RealmList<String> getType() {
        return realmGet$type();
    }

    public final long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    public final Long getVersion() {
        return realmGet$version();
    }

    @Override
    public RealmList realmGet$calendarType() {
        // Returns the stored list itself, so a caller that adds to it changes this Klaster.
        return this.calendarType;
    }

    @Override
    public long realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public long realmGet$date() {
        return this.date;
    }

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public long realmGet$duration() {
        return this.duration;
    }

    @Override
    public int realmGet$endIndex() {
        return this.endIndex;
    }

    @Override
    public UUID realmGet$id() {
        return this.id;
    }

    @Override
    public int realmGet$priority() {
        return this.priority;
    }

    @Override
    public RealmList realmGet$repeatFrequencies() {
        return this.repeatFrequencies;
    }

    @Override
    public RealmList realmGet$repeatIntervals() {
        return this.repeatIntervals;
    }

    @Override
    public UUID realmGet$smartNoteId() {
        return this.smartNoteId;
    }

    @Override
    public int realmGet$startIndex() {
        return this.startIndex;
    }

    @Override
    public long realmGet$tempId() {
        return this.tempId;
    }

    @Override
    public boolean realmGet$timeAM() {
        return this.timeAM;
    }

    @Override
    public RealmList realmGet$type() {
        return this.type;
    }

    @Override
    public long realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    @Override
    public Long realmGet$version() {
        return this.version;
    }

    @Override
    public void realmSet$calendarType(RealmList calendarType) {
        // Takes a raw RealmList, so the element type is not checked here; only the public setters
        // carry the generic type.
        this.calendarType = calendarType;
    }

    @Override
    public void realmSet$createdAt(long j) {
        this.createdAt = j;
    }

    @Override
    public void realmSet$date(long j) {
        this.date = j;
    }

    @Override
    public void realmSet$deleted(boolean z) {
        this.deleted = z;
    }

    @Override
    public void realmSet$duration(long j) {
        this.duration = j;
    }

    @Override
    public void realmSet$endIndex(int i) {
        this.endIndex = i;
    }

    @Override
    public void realmSet$id(UUID uuid) {
        this.id = uuid;
    }

    @Override
    public void realmSet$priority(int i) {
        this.priority = i;
    }

    @Override
    public void realmSet$repeatFrequencies(RealmList repeatFrequencies) {
        this.repeatFrequencies = repeatFrequencies;
    }

    @Override
    public void realmSet$repeatIntervals(RealmList repeatIntervals) {
        this.repeatIntervals = repeatIntervals;
    }

    @Override
    public void realmSet$smartNoteId(UUID uuid) {
        this.smartNoteId = uuid;
    }

    @Override
    public void realmSet$startIndex(int i) {
        this.startIndex = i;
    }

    @Override
    public void realmSet$tempId(long j) {
        this.tempId = j;
    }

    @Override
    public void realmSet$timeAM(boolean z) {
        this.timeAM = z;
    }

    @Override
    public void realmSet$type(RealmList type) {
        this.type = type;
    }

    @Override
    public void realmSet$updatedAt(long j) {
        this.updatedAt = j;
    }

    @Override
    public void realmSet$uploadedAt(long j) {
        this.uploadedAt = j;
    }

    @Override
    public void realmSet$version(Long l) {
        this.version = l;
    }

    /**
     * smartNoteId and version are the only reference fields whose setters skip the Intrinsics.checkNotNullParameter call.
     * Both default to null, so null is an expected value for them.
     */
    public final void setCalendarType(RealmList<Integer> calendarType) {
        Intrinsics.checkNotNullParameter(calendarType, "<set-?>");
        realmSet$calendarType(calendarType);
    }

    public final void setCreatedAt(long j) {
        // Primitive setters store any value with no range check; -1 is what the defaulting
        // constructor stores for tempId, startIndex and endIndex.
        realmSet$createdAt(j);
    }

    public final void setDate(long j) {
        realmSet$date(j);
    }

    public final void setDeleted(boolean z) {
        realmSet$deleted(z);
    }

    public final void setDuration(long j) {
        realmSet$duration(j);
    }

    public final void setEndIndex(int i) {
        realmSet$endIndex(i);
    }

    public final void setId(UUID uuid) {
        // Rejects null, matching the main constructor's check on id; setSmartNoteId below has no
        // such check.
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        realmSet$id(uuid);
    }

    public final void setPriority(int i) {
        realmSet$priority(i);
    }

    public final void setRepeatFrequencies(RealmList<String> repeatFrequencies) {
        Intrinsics.checkNotNullParameter(repeatFrequencies, "<set-?>");
        realmSet$repeatFrequencies(repeatFrequencies);
    }

    public final void setRepeatIntervals(RealmList<Integer> repeatIntervals) {
        Intrinsics.checkNotNullParameter(repeatIntervals, "<set-?>");
        realmSet$repeatIntervals(repeatIntervals);
    }

    public final void setSmartNoteId(UUID uuid) {
        realmSet$smartNoteId(uuid);
    }

    public final void setStartIndex(int i) {
        realmSet$startIndex(i);
    }

    public final void setTempId(long j) {
        realmSet$tempId(j);
    }

    public final void setTimeAM(boolean z) {
        realmSet$timeAM(z);
    }

    public final void setType(RealmList<String> type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        realmSet$type(type);
    }

    public final void setUpdatedAt(long j) {
        realmSet$updatedAt(j);
    }

    public final void setUploadedAt(long j) {
        realmSet$uploadedAt(j);
    }

    public final void setVersion(Long l) {
        realmSet$version(l);
    }

    public String toString() {
        // Built from realmGet$ calls, so it reports what the accessors return, including on a
        // proxy; lists and nulls print through string concatenation.
        return "Klaster(id=" + realmGet$id() + ", tempId=" + realmGet$tempId() + ", smartNoteId=" + realmGet$smartNoteId() + ", date=" + realmGet$date() + ", duration=" + realmGet$duration() + ", startIndex=" + realmGet$startIndex() + ", endIndex=" + realmGet$endIndex() + ", type=" + realmGet$type() + ", calendarType=" + realmGet$calendarType() + ", priority=" + realmGet$priority() + ", timeAM=" + realmGet$timeAM() + ", deleted=" + realmGet$deleted() + ", repeatFrequencies=" + realmGet$repeatFrequencies() + ", repeatIntervals=" + realmGet$repeatIntervals() + ", createdAt=" + realmGet$createdAt() + ", updatedAt=" + realmGet$updatedAt() + ", uploadedAt=" + realmGet$uploadedAt() + ", version=" + realmGet$version() + ')';
    }

    public Klaster(UUID id, long tempId, UUID smartNoteId, long date, long duration, int startIndex, int endIndex, RealmList<String> type, RealmList<Integer> calendarType, int priority, boolean timeAM, boolean deleted, RealmList<String> repeatFrequencies, RealmList<Integer> repeatIntervals, long createdAt, long updatedAt, long uploadedAt, Long version) {
        // Only the id and the four lists are checked; smartNoteId and version may be null, and the
        // primitives take any value.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(calendarType, "calendarType");
        Intrinsics.checkNotNullParameter(repeatFrequencies, "repeatFrequencies");
        Intrinsics.checkNotNullParameter(repeatIntervals, "repeatIntervals");
        // The proxy call happens only for proxy instances and before any field is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        realmSet$id(id);
        realmSet$tempId(tempId);
        realmSet$smartNoteId(smartNoteId);
        realmSet$date(date);
        realmSet$duration(duration);
        realmSet$startIndex(startIndex);
        realmSet$endIndex(endIndex);
        realmSet$type(type);
        realmSet$calendarType(calendarType);
        realmSet$priority(priority);
        realmSet$timeAM(timeAM);
        realmSet$deleted(deleted);
        realmSet$repeatFrequencies(repeatFrequencies);
        realmSet$repeatIntervals(repeatIntervals);
        realmSet$createdAt(createdAt);
        realmSet$updatedAt(updatedAt);
        realmSet$uploadedAt(uploadedAt);
        realmSet$version(version);
    }

    public Klaster(UUID id, long tempId, UUID smartNoteId, long date, long duration, int startIndex, int endIndex, RealmList type, RealmList calendarType, int priority, boolean timeAM, boolean deleted, RealmList repeatFrequencies, RealmList repeatIntervals, long createdAt, long updatedAt, long uploadedAt, Long version, int mask, e_2 marker) {
        // Each of the 18 mask bits swaps one argument for a default, in parameter order: 1 gives
        // id a random UUID, 2 tempId -1, 4 smartNoteId null, 8 date 0, 16 duration 0, 32
        // startIndex -1, 64 endIndex -1, 128 and 256 give type and calendarType new empty lists,
        // 512 priority 0, 1024 timeAM true, 2048 deleted false, 4096 and 8192 give the repeat
        // lists new empty lists, 16384, 32768 and 65536 set the three timestamps to 0, and 131072
        // version null.
        this((mask & 1) != 0 ? UUID.randomUUID() : id, (mask & 2) != 0 ? -1L : tempId, (mask & 4) != 0 ? null : smartNoteId, (mask & 8) != 0 ? 0L : date, (mask & 16) != 0 ? 0L : duration, (mask & 32) != 0 ? -1 : startIndex, (mask & 64) == 0 ? endIndex : -1, (mask & 128) != 0 ? new RealmList() : type, (mask & 256) != 0 ? new RealmList() : calendarType, (mask & 512) != 0 ? 0 : priority, (mask & 1024) != 0 ? true : timeAM, (mask & 2048) != 0 ? false : deleted, (mask & 4096) != 0 ? new RealmList() : repeatFrequencies, (mask & 8192) != 0 ? new RealmList() : repeatIntervals, (mask & 16384) != 0 ? 0L : createdAt, (mask & 32768) != 0 ? 0L : updatedAt, (mask & 65536) != 0 ? 0L : uploadedAt, (mask & 131072) != 0 ? null : version);
        // For example, mask 131076 (131072 + 4) nulls smartNoteId and version and keeps every
        // other argument; the proxy check then runs again after the chained constructor returns.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public Klaster() {
        // 262143 is 2^18 - 1, with all 18 bits set, so every field takes its default and the
        // arguments passed here are ignored; timeAM ends up true even though false is passed.
        this(null, 0L, null, 0L, 0L, 0, 0, null, null, 0, false, false, null, null, 0L, 0L, 0L, null, 262143, null);
        // As in the other constructors, the proxy check repeats, so a proxy built this way passes
        // it three times.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * Static accessors that expose the private name constants outside the class; each returns the
     * value set in the static block.
     */
    public static final String access$getCREATED_AT$cp() {
        return CREATED_AT;
    }

    public static final String access$getID$cp() {
        return ID;
    }

    public static final String access$getMODEL_NAME$cp() {
        return MODEL_NAME;
    }

    public static final String access$getUPDATED_AT$cp() {
        return UPDATED_AT;
    }

    public static final String access$getUPLOADED_AT$cp() {
        return UPLOADED_AT;
    }

    public static final class KlasterCompanion {
    }

    static {
        // These assignments run once, when the class is initialised, before any access$get…$cp
        // call can return them.
        CREATED_AT = "createdAt";
        ID = "id";
        MODEL_NAME = "Klaster";
        UPDATED_AT = "updatedAt";
        UPLOADED_AT = "uploadedAt";
        Companion = new KlasterCompanion();
    }
}
