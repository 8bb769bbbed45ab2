/*
 * One object serves several unrelated jobs, chosen by its constructor and kept in the untyped
 * fields target, args and kind. These jobs are a SQL query with positional arguments, a reader
 * that loads events and their metadata, a log directory that uploads and prunes daily logs, and a
 * holder of a JSON string. Each method casts target or args to the type its job expects, so
 * calling a method on an instance built for another job can throw ClassCastException.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.fragment.app.c0_2;

import c2.MetadataCollector;

import c.ErrorLog;
import c.FileUtils;

import f3.ConfigHolder;

import j2.Options;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import j5.Logger;

import m5.EventContext;
import m5.EventData;

import app.binding.Initializer;
import app.binding.ReportClient;
import app.binding.Request;

import r5.EventRecord;
import r5.EventRepository;
import r5.StoredEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventStore implements SqliteQuery, EventRepository.Listener {
    /**
     * kind is 0 for the SQL form, 1 for the log directory and 4 for the Options form; only kind 2
     * changes toString.
     */
    public Object target;
    public Object args;
    public int kind;

    /**
     * Options form: args gets a fresh Request, and Initializer.init() runs on every construction.
     */
    public EventStore(Options options) {
        kind = 4;
        args = new Request();
        target = options;
        Initializer.init();
    }

    public EventStore(String sql) {
        this(sql, null, 0);
    }

    public EventStore(Object target, Object args, int kind) {
        this.kind = kind;
        this.target = target;
        this.args = args;
    }

    @Override
    public String getSql() {
        return (String) target;
    }

    /**
     * Log-directory form: target holds the directory File and args holds the client that
     * deleteStaleLogs uploads through.
     */
    public EventStore(String directory, ConfigHolder client) {
        kind = 1;
        target = null;
        args = null;
        target = new File(directory);
        args = client;
    }

    /**
     * Expects target to be an EventRepository, args an EventContext and obj an open
     * SQLiteDatabase. Events for the context's id, capped at the configured maximum row count, are
     * gathered into arrayList. With no context id the list stays empty.
     */
    @Override
    public final Object queryEvents(Object obj) {
        EventRepository eventRepository = (EventRepository) target;
        EventContext eventContext = (EventContext) args;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        j5.Logger logger = EventRepository.logger;
        Objects.requireNonNull(eventRepository);
        ArrayList arrayList = new ArrayList();
        Long contextId = eventRepository.findContextId(database, eventContext);
        if (contextId != null) {
            EventRepository.forEachRow(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventRepository.config.getMaxRows())), new c0_2(eventRepository, arrayList, eventContext, 3));
        }
        HashMap hashMap = new HashMap();
        // Ids 3 and 7 give event_id IN (3,7).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((r5.EventRecord) arrayList.get(i)).getId());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        StringBuilder selection = sb.append(')');
        EventRepository.forEachRow(database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null), new c2.MetadataCollector(hashMap));
        // Events that have metadata are rebuilt with those pairs added and replaced in place,
        // keeping query order. Events without metadata stay unchanged.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            r5.EventRecord eventRecord = (r5.EventRecord) listIterator.next();
            if (!hashMap.containsKey(eventRecord.getId())) {
                continue;
            }
            EventData.Builder builder = eventRecord.getEvent().toBuilder();
            for (r5.EventRepository.MetadataRow metadataRow : (Set<EventRepository.MetadataRow>) hashMap.get(eventRecord.getId())) {
                builder.add(metadataRow.key, metadataRow.value);
            }
            long id = eventRecord.getId();
            EventContext context = eventRecord.getContext();
            EventData event = builder.build();
            listIterator.set(new r5.StoredEvent(id, context, event));
        }
        return arrayList;
    }

    /**
     * Binds in array order from position 1, so {null, "a", true} becomes bindNull(1),
     * bindString(2, "a"), bindLong(3, 1). Float becomes double, and Integer, Short and Byte become
     * long. A null array binds nothing, and an unlisted type throws.
     */
    @Override
    public final void bindArgs(StatementBinder statementBinder) {
        Object[] values = (Object[]) args;
        if (values != null) {
            int length = values.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                Object obj = values[i2];
                i++;
                if (obj == null) {
                    statementBinder.bindNull(i);
                } else if (obj instanceof byte[]) {
                    statementBinder.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    statementBinder.bindDouble(i, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    statementBinder.bindDouble(i, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    statementBinder.bindLong(i, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    statementBinder.bindLong(i, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    statementBinder.bindLong(i, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    statementBinder.bindLong(i, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    statementBinder.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    statementBinder.bindLong(i, ((Boolean) obj).booleanValue() ? 1 : 0);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    /**
     * Runs under the store's lock, so calls on one store never prune at once. Sorting the names as
     * strings orders yyyyMMdd.log files by date. A missing, non-directory or empty target does
     * nothing.
     */
    public static void deleteStaleLogs(EventStore eventStore) throws JSONException {
        synchronized(eventStore) {
            if (eventStore.target != null && ((File) eventStore.target).exists() && ((File) eventStore.target).isDirectory() && ((File) eventStore.target).list().length != 0) {
                ArrayList arrayList = new ArrayList();
                String[] names = ((File) eventStore.target).list();
                int i = 0;
                for (String fileName : names) {
                    arrayList.add(fileName);
                }
                Collections.sort(arrayList);
                String name = (String) arrayList.get(arrayList.size() - 1);
                // k counts files to delete from the start. With three files, the newest being
                // today's, k becomes 2: success deletes the first two, and failure deletes only
                // the first. Without today's file, success deletes every file.
                int k = arrayList.size();
                Date today = Calendar.getInstance().getTime();
                // Today's log is still being written, so report the one before it instead
                if (name.equals(new SimpleDateFormat("yyyyMMdd").format(today) + ".log")) {
                    if (arrayList.size() < 2) {
                        return;
                    }
                    name = (String) arrayList.get(arrayList.size() - 2);
                    --k;
                }
                String content = FileUtils.readText(((File) eventStore.target).getAbsolutePath(), name);
                JSONObject jSONObject = new JSONObject();
                String json = "";
                try {
                    jSONObject.put("type", "id");
                    jSONObject.put("error", content);
                    json = jSONObject.toString();
                }
                catch (Exception exception) {}
                // A failed upload keeps the reported log for the next attempt
                if (!((ReportClient) eventStore.args).isSuccess(json)) {
                    --k;
                }
                for (; i < k; i++) {
                    name = (String) arrayList.get(i);
                    new File((File) eventStore.target, name).delete();
                }
            }
        }
    }

    /**
     * Null or empty args return null silently; malformed JSON is logged through ErrorLog and also
     * returns null.
     */
    public final JSONObject parseJson() {
        if (TextUtils.isEmpty((String) args)) {
            return null;
        }
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject((String) args);
        }
        catch (Exception exception) {
            ErrorLog.log(exception);
        }
        return jSONObject;
    }

    /**
     * Kind 2 prints target and args as the envelope and body strings.
     */
    @Override
    public final String toString() {
    	switch (kind) {
    		default:
    			return super.toString();
    		case 2:
    			return String.format("<Letter envelop=%s body=%s>", (String) this.target, (String) this.args);
        }
    }
}
