package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the smart-notes part of the app's server (not available): the dictionaries
 * ({@code dictionaries}, {@code dictionaries/{code}}, read from the data files in
 * stubs/server/dictionaries) and the text analysis ({@code encryptFile/analyze}), encrypted with the
 * keys of the sync session that SyncEndpoints hands out. MemoriesServer hands the signed-in requests
 * for these paths here.
 *
 * Keys, as app.crypto.Crypto uses them: the request is encrypted with the AES key the last
 * getSessionKey handed out and carries the app's own AES key wrapped with this server's key; the
 * answer is encrypted with that key (AES-256-GCM, IV first; RSA-OAEP SHA-256).
 *
 * The analysis splits the text into sentences and finds in each, with the words of the
 * dictionary of the request's language: day words (today, tomorrow), week days, a day of a month,
 * times, repeats (every Monday, every 2 days, daily) and wishes. A sentence with a date, time or
 * repeat gives a reminder at its first date; one with a wish word gives a wish.
 */
final class AnalysisEndpoints {
    private static final String RSA = "RSA/ECB/OAEPPadding";
    private static final String AES = "AES/GCM/NoPadding";
    private static final Pattern SENTENCE = Pattern.compile("[^.!?\\n]+");
    private static final String EDGE_BEFORE = "(?<![\\p{L}\\d])";
    private static final String EDGE_AFTER = "(?![\\p{L}\\d])";

    private final SecureRandom random = new SecureRandom();
    private final SyncEndpoints sync;
    private final Path dictionaries;

    AnalysisEndpoints(SyncEndpoints sync) {
        this(sync, Paths.get(System.getProperty("user.dir"), "stubs", "server", "dictionaries"));
    }

    AnalysisEndpoints(SyncEndpoints sync, Path dictionaries) {
        this.sync = sync;
        this.dictionaries = dictionaries;
    }

    boolean handles(String path) {
        return path.equals("/dictionaries") || path.startsWith("/dictionaries/") || path.equals("/encryptFile/analyze");
    }

    String answer(MemoriesServer.Session session, String path, JsonObject body) {
        switch (path) {
            case "/dictionaries": {
                JsonArray list = new JsonArray();
                for (JsonObject dictionary : dictionaries()) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"languageEn", "languageNative", "languageCode", "author", "version"}) {
                        item.add(field, dictionary.get(field));
                    }
                    list.add(item);
                }
                return list.toString();
            }
            case "/encryptFile/analyze": {
                SyncEndpoints.Keys k = ready(session);
                if (k.sessionKey == null) {
                    throw new MemoriesServer.Reply(400, message("No session key"));
                }
                byte[] answerKey = rsa(Cipher.DECRYPT_MODE, k.server, decode(str(body.getAsJsonObject("encryptedSymmetricKeyBytes"), "encryptedBody")));
                byte[] sealed = decode(str(body.getAsJsonObject("encryptResponseDataBytes"), "encryptedBody"));
                byte[] request = aes(Cipher.DECRYPT_MODE, SyncEndpoints.keyOf(k, sealed), sealed);
                JsonObject file = JsonParser.parseString(new String(request, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject result = new JsonObject();
                result.addProperty("fileText", str(file, "text"));
                result.add("smartNotes", analyse(file, dictionary(str(file, "langCode"))));
                return encrypted(aes(Cipher.ENCRYPT_MODE, answerKey, result.toString().getBytes(StandardCharsets.UTF_8)));
            }
            default: {
                // dictionaries/{code}: one dictionary with its words.
                JsonObject dictionary = dictionary(path.substring("/dictionaries/".length()));
                if (dictionary == null) {
                    throw new MemoriesServer.Reply(404, message("Dictionary is not found!"));
                }
                JsonObject reply = dictionary.deepCopy();
                reply.addProperty("id", UUID.nameUUIDFromBytes(("dictionary:" + str(dictionary, "languageCode")).getBytes(StandardCharsets.UTF_8)).toString());
                return reply.toString();
            }
        }
    }

    private SyncEndpoints.Keys ready(MemoriesServer.Session session) {
        SyncEndpoints.Keys k = sync.keysOf(session.id);
        if (k == null || k.server == null) {
            throw new MemoriesServer.Reply(400, message("No sync session"));
        }
        return k;
    }

    // ---- dictionaries ----

    private List<JsonObject> dictionaries() {
        try (Stream<Path> files = Files.list(dictionaries)) {
            List<JsonObject> list = new ArrayList<>();
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                list.add(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
            }
            return list;
        } catch (IOException e) {
            throw new MemoriesServer.Reply(500, message("Dictionaries are not readable"));
        }
    }

    private JsonObject dictionary(String code) {
        for (JsonObject dictionary : dictionaries()) {
            if (str(dictionary, "languageCode").equalsIgnoreCase(code)) {
                return dictionary;
            }
        }
        return null;
    }

    // ---- analysis ----

    /** The smart notes of the file's text, one per sentence that names a date, time, repeat or wish. */
    private JsonArray analyse(JsonObject file, JsonObject dictionary) {
        JsonArray notes = new JsonArray();
        if (dictionary == null) {
            return notes;
        }
        JsonObject words = dictionary.getAsJsonObject("words");
        String text = str(file, "text");
        TimeZone zone = TimeZone.getTimeZone(str(file, "timeZone").isEmpty() ? "UTC" : str(file, "timeZone"));
        long now = System.currentTimeMillis();
        Matcher sentences = SENTENCE.matcher(text);
        int number = 0;
        while (sentences.find()) {
            String sentence = sentences.group();
            int lead = sentence.length() - sentence.replaceAll("^\\s+", "").length();
            sentence = sentence.trim();
            if (sentence.isEmpty()) {
                continue;
            }
            JsonObject note = sentence(sentence, sentences.start() + lead, number++, words, zone, now, file);
            if (note != null) {
                notes.add(note);
            }
        }
        return notes;
    }

    private JsonObject sentence(String sentence, int index, int number, JsonObject words, TimeZone zone, long now, JsonObject file) {
        Calendar date = Calendar.getInstance(zone);
        date.setTimeInMillis(now);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        boolean dated = false;
        boolean timed = false;
        JsonArray klasters = new JsonArray();
        List<String> frequencies = new ArrayList<>();
        List<Integer> intervals = new ArrayList<>();

        Matcher m = pattern(keys(words, "days")).matcher(sentence);
        if (m.find()) {
            date.add(Calendar.DAY_OF_YEAR, words.getAsJsonObject("days").get(m.group(1).toLowerCase()).getAsInt());
            dated = true;
            klasters.add(klaster(m.start(), m.end(), "FROM", Calendar.DAY_OF_MONTH));
        }
        // A day of a month: "5 march", "march 5th".
        String months = alternatives(keys(words, "months"));
        m = Pattern.compile(EDGE_BEFORE + "(?:(\\d{1,2})(?:st|nd|rd|th)?\\s+(" + months + ")|(" + months + ")\\s+(\\d{1,2})(?:st|nd|rd|th)?)" + EDGE_AFTER,
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(sentence);
        if (!dated && m.find()) {
            int day = Integer.parseInt(m.group(1) != null ? m.group(1) : m.group(4));
            int month = words.getAsJsonObject("months").get((m.group(2) != null ? m.group(2) : m.group(3)).toLowerCase()).getAsInt() - 1;
            date.set(Calendar.MONTH, month);
            date.set(Calendar.DAY_OF_MONTH, day);
            if (date.getTimeInMillis() < now - 24L * 60 * 60 * 1000) {
                date.add(Calendar.YEAR, 1);
            }
            dated = true;
            klasters.add(klaster(m.start(), m.end(), "FROM", Calendar.DAY_OF_MONTH, Calendar.MONTH));
        }
        // A repeat: "every 2 days", "every monday", "daily".
        String repeat = alternatives(strings(words, "repeat"));
        String units = alternatives(keys(words, "units"));
        String weekdays = alternatives(keys(words, "weekdays"));
        m = Pattern.compile(EDGE_BEFORE + "(?:(" + repeat + ")\\s+(?:(\\d+)\\s+)?(?:(" + units + ")|(" + weekdays + "))|(" + alternatives(keys(words, "repeatWords")) + "))" + EDGE_AFTER,
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(sentence);
        int weekdayFrom = -1;
        int weekdayTo = -1;
        if (m.find()) {
            String frequency;
            if (m.group(3) != null) {
                frequency = words.getAsJsonObject("units").get(m.group(3).toLowerCase()).getAsString();
            } else if (m.group(4) != null) {
                frequency = "WEEKLY";
                if (!dated) {
                    nextWeekday(date, words.getAsJsonObject("weekdays").get(m.group(4).toLowerCase()).getAsInt());
                    dated = true;
                }
                weekdayFrom = m.start(4);
                weekdayTo = m.end(4);
            } else {
                frequency = words.getAsJsonObject("repeatWords").get(m.group(5).toLowerCase()).getAsString();
            }
            frequencies.add(frequency);
            intervals.add(m.group(2) != null ? Integer.parseInt(m.group(2)) : 1);
            JsonObject klaster = klaster(m.start(), m.end(), "REPEAT");
            klaster.add("repeatFrequencies", array(frequencies));
            klaster.add("repeatIntervals", array(intervals));
            klasters.add(klaster);
        }
        // A week day on its own: "on friday".
        m = pattern(keys(words, "weekdays")).matcher(sentence);
        while (!dated && m.find()) {
            if (m.start() >= weekdayFrom && m.end() <= weekdayTo) {
                continue;
            }
            nextWeekday(date, words.getAsJsonObject("weekdays").get(m.group(1).toLowerCase()).getAsInt());
            dated = true;
            klasters.add(klaster(m.start(), m.end(), "FROM", Calendar.DAY_OF_WEEK));
        }
        // A time: "at 10", "at 7:30 pm", "18:00".
        String am = alternatives(strings(words, "am"));
        String pm = alternatives(strings(words, "pm"));
        m = Pattern.compile(EDGE_BEFORE + "(?:(?:" + alternatives(strings(words, "time")) + ")\\s+(\\d{1,2})(?:[:.](\\d{2}))?|(\\d{1,2}):(\\d{2}))(?:\\s*(?:(" + am + ")|(" + pm + ")))?" + EDGE_AFTER,
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(sentence);
        boolean timeAM = false;
        if (m.find()) {
            int hour = Integer.parseInt(m.group(1) != null ? m.group(1) : m.group(3));
            String minutes = m.group(1) != null ? m.group(2) : m.group(4);
            int minute = minutes != null ? Integer.parseInt(minutes) : 0;
            if (m.group(6) != null && hour < 12) {
                hour += 12;
            } else if (m.group(5) != null && hour == 12) {
                hour = 0;
            }
            timeAM = m.group(5) != null;
            if (hour < 24 && minute < 60) {
                date.set(Calendar.HOUR_OF_DAY, hour);
                date.set(Calendar.MINUTE, minute);
                timed = true;
                JsonObject klaster = klaster(m.start(), m.end(), "FROM", Calendar.HOUR_OF_DAY, Calendar.MINUTE);
                klaster.addProperty("timeAM", timeAM);
                klasters.add(klaster);
            }
        }
        if ((dated || !frequencies.isEmpty()) && !timed) {
            date.set(Calendar.HOUR_OF_DAY, words.get("defaultHour").getAsInt());
            date.set(Calendar.MINUTE, 0);
        }
        // A time or repeat with no day named starts at its next turn.
        if (!dated && date.getTimeInMillis() <= now) {
            date.add(Calendar.DAY_OF_YEAR, 1);
        }
        boolean reminder = dated || timed || !frequencies.isEmpty();

        m = pattern(strings(words, "wish")).matcher(sentence);
        boolean wish = m.find();
        if (wish) {
            klasters.add(klaster(m.start(), m.end(), "WISH"));
        }
        if (!reminder && !wish) {
            return null;
        }

        JsonObject note = new JsonObject();
        UUID id = UUID.randomUUID();
        long tempId = UUID.nameUUIDFromBytes((str(file, "fileId") + "/" + sentence).getBytes(StandardCharsets.UTF_8)).getMostSignificantBits();
        note.addProperty("id", id.toString());
        note.addProperty("tempId", tempId);
        note.addProperty("text", sentence);
        for (String field : new String[]{"fileId", "parentId", "rootId"}) {
            note.add(field, file.get(field));
        }
        note.addProperty("sentenceIndex", index);
        note.addProperty("sentenceNumber", number);
        note.addProperty("priority", 0);
        klasters.asList().sort(Comparator.comparingInt(k -> k.getAsJsonObject().get("startIndex").getAsInt()));
        for (JsonElement element : klasters) {
            JsonObject klaster = element.getAsJsonObject();
            klaster.addProperty("id", UUID.randomUUID().toString());
            klaster.addProperty("smartNoteId", id.toString());
            klaster.addProperty("tempId", tempId);
            klaster.addProperty("date", reminder ? date.getTimeInMillis() : 0);
            klaster.addProperty("createdAt", now);
            klaster.addProperty("updatedAt", now);
        }
        note.add("klasters", klasters);
        note.addProperty("fromDate", reminder ? date.getTimeInMillis() : 0);
        note.addProperty("untilDate", 0);
        note.addProperty("duration", 0);
        note.add("repeatFrequencies", array(frequencies));
        note.add("repeatIntervals", array(intervals));
        note.addProperty("wish", wish);
        note.addProperty("reminder", reminder);
        note.addProperty("completed", "0");
        note.addProperty("inTrash", false);
        note.addProperty("createdAt", now);
        note.addProperty("updatedAt", now);
        note.addProperty("uploadedAt", 0);
        return note;
    }

    /** Moves the date to the next given week day (Calendar.SUNDAY..SATURDAY) after it. */
    private static void nextWeekday(Calendar date, int weekday) {
        do {
            date.add(Calendar.DAY_OF_YEAR, 1);
        } while (date.get(Calendar.DAY_OF_WEEK) != weekday);
    }

    private static JsonObject klaster(int start, int end, String type, int... calendarTypes) {
        JsonObject klaster = new JsonObject();
        klaster.addProperty("startIndex", start);
        klaster.addProperty("endIndex", end);
        klaster.add("type", array(List.of(type)));
        JsonArray fields = new JsonArray();
        for (int field : calendarTypes) {
            fields.add(field);
        }
        klaster.add("calendarType", fields);
        return klaster;
    }

    /** The words as one case-insensitive pattern; group 1 is the word found. */
    private static Pattern pattern(List<String> words) {
        return Pattern.compile(EDGE_BEFORE + "(" + alternatives(words) + ")" + EDGE_AFTER, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    /** Longest first, so "day after tomorrow" wins over "tomorrow". */
    private static String alternatives(List<String> words) {
        return words.stream().sorted(Comparator.comparingInt(String::length).reversed())
                .map(w -> Pattern.quote(w).replace(" ", "\\E\\s+\\Q")).collect(Collectors.joining("|"));
    }

    private static List<String> keys(JsonObject words, String name) {
        return new ArrayList<>(new TreeMap<>(words.getAsJsonObject(name).asMap()).keySet());
    }

    private static List<String> strings(JsonObject words, String name) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : words.getAsJsonArray(name)) {
            list.add(element.getAsString());
        }
        return list;
    }

    private static JsonArray array(List<?> values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            if (value instanceof Number) {
                array.add((Number) value);
            } else {
                array.add(String.valueOf(value));
            }
        }
        return array;
    }

    // ---- crypto ----

    private static byte[] rsa(int mode, Object key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            OAEPParameterSpec oaep = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
            cipher.init(mode, mode == Cipher.ENCRYPT_MODE ? (java.security.Key) key : ((KeyPair) key).getPrivate(), oaep);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new MemoriesServer.Reply(400, message("Bad key: " + e.getMessage()));
        }
    }

    private byte[] aes(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(AES);
            if (mode == Cipher.DECRYPT_MODE) {
                cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 12));
                return cipher.doFinal(data, 12, data.length - 12);
            }
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data);
            return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
        } catch (GeneralSecurityException e) {
            throw new MemoriesServer.Reply(400, message("Cannot decrypt: " + e.getMessage()));
        }
    }

    private static String encrypted(byte[] data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("encryptedBody", Base64.getEncoder().encodeToString(data));
        return reply.toString();
    }

    private static byte[] decode(String base64) {
        return Base64.getMimeDecoder().decode(base64);
    }

    private static String str(JsonObject body, String name) {
        JsonElement value = body == null ? null : body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object.toString();
    }
}
