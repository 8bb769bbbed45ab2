/*
 * Turns an EventStore into a TransportEvent and hands it to an EventSender chosen by the
 * configured format: 0 means JSON, any other value means the proto encoder. The constructor builds
 * both senders from one SenderFactory and wraps each in a LazyInstance; the JSON one exists only
 * when BackendDestination lists a "json" PayloadFormat. publish picks the sender, then calls
 * encodeEvent. That call first writes the format and override flag into the store's
 * LogOptionsBuilder and rebuilds LogOptions on its LogEventBuilder, then serializes a ClientEvent
 * made from that builder.
 */
package app.binding;

import android.content.Context;

import app.dependency.LazyInstance;
import config.EncoderSetup;
import destination.BackendDestination;
import encoding.Binder;
import encoding.BindingTarget;
import encoding.EncodeException;
import json.JsonEncoderBuilder;
import json.JsonEncoderContext;
import logging.LogEventBuilder;
import runtime.RuntimeHost;
import runtime.SenderFactory;
import sqlite.EventStore;
import suppliers.JsonSenderSupplier;
import suppliers.ProtoSenderSupplier;
import transport.EventSender;
import transport.PayloadFormat;
import transport.TransportEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogPublisher implements LogSink {
    /**
     * Source of the format that publish and encodeEvent each read through getFormat().
     */
    public final EncoderConfig config;
    public final LazyInstance<EventSender> protoPublisher;
    /**
     * Not final because it stays null when the destination does not accept JSON; publish checks
     * for that.
     */
    public LazyInstance<EventSender> jsonPublisher;

    public LogPublisher(Context appContext, EncoderConfig config) {
        this.config = config;
        BackendDestination destination = BackendDestination.INSTANCE;
        // The host is initialized with the app context before getInstance() is asked for a factory
        // bound to the destination.
        RuntimeHost.initialize(appContext);
        SenderFactory factory = RuntimeHost.getInstance().createFactory(destination);
        // the JSON sender only exists when the destination accepts JSON
        if (BackendDestination.SUPPORTED_FORMATS.contains(new PayloadFormat("json"))) {
            this.jsonPublisher = new LazyInstance<>(new JsonSenderSupplier(factory, 1));
        }
        // Built unconditionally, so publish never finds this sender null.
        this.protoPublisher = new LazyInstance<>(new ProtoSenderSupplier(factory, 1));
    }

    public static TransportEvent encodeEvent(EncoderConfig encoderConfig, EventStore eventStore) {
        // The format drives both the isJson flag and the branch below; 1 == (i ^ 1) holds only for
        // i == 0, e.g. 0 ^ 1 = 1 gives true, 1 ^ 1 = 0 gives false, 2 ^ 1 = 3 gives false.
        int i = encoderConfig.getFormat();
        ((LogOptionsBuilder) eventStore.args).isJson = 1 == (i ^ 1);
        LogOptionsBuilder optionsBuilder = (LogOptionsBuilder) eventStore.args;
        // The options are fixed on the builder and copied into LogOptions on the event builder
        // before ClientEvent is created from that same event builder.
        optionsBuilder.overrideFlag = Boolean.FALSE;
        ((LogEventBuilder) eventStore.target).options = new LogOptions(optionsBuilder);

        byte[] byteArray;
        try {
            SingletonHolder.getInstance();
            LogEventBuilder b = (LogEventBuilder) eventStore.target;
            ClientEvent clientEvent = new ClientEvent(b);
            // Format 0 writes JSON text and converts it to UTF-8 bytes; any other value is written
            // through the proto encoder maps.
            if (i == 0) {
                JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
                EncoderSetup.CONFIG.configure(jsonBuilder);
                // Set after configure, so nulls are skipped whatever the shared setup chose.
                jsonBuilder.ignoreNulls = true;
                StringWriter writer = new StringWriter();
                try {
                    JsonEncoderContext jsonContext = new JsonEncoderContext(writer, jsonBuilder.objectEncoders,
                            jsonBuilder.valueEncoders, jsonBuilder.fallbackEncoder, jsonBuilder.ignoreNulls);
                    jsonContext.add(clientEvent);
                    jsonContext.finish();
                    jsonContext.jsonWriter.flush();
                }
                catch(IOException unused_ex) {
                }
                // An IOException above is swallowed, so the bytes are whatever the writer held at
                // that point; getBytes may throw UnsupportedEncodingException, which is rewrapped
                // below.
                byteArray = writer.toString().getBytes("utf-8");
            } else {
                ProtoEncoderBuilder protoBuilder = new ProtoEncoderBuilder();
                EncoderSetup.CONFIG.configure(protoBuilder);
                // The context gets copies of the builder's encoder maps, and the top-level lookup
                // below reads the copy.
                HashMap hashMap0 = new HashMap(protoBuilder.objectEncoders);
                HashMap hashMap1 = new HashMap(protoBuilder.valueEncoders);
                FallbackEncoder fallbackEncoder = protoBuilder.fallbackEncoder;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    ProtoEncoderContext encoderContext = new ProtoEncoderContext(byteArrayOutputStream, hashMap0, hashMap1, fallbackEncoder);
                    // The top-level encoder is found by ClientEvent's class; a missing entry fails
                    // with EncodeException instead of producing empty bytes.
                    Binder encoder = (BindingTarget) hashMap0.get(ClientEvent.class);
                    if(encoder == null) {
                        throw new EncodeException("No encoder for " + ClientEvent.class);
                    }
                    encoder.encode(clientEvent, encoderContext);
                }
                catch(IOException unused_ex) {
                }
                // As in the JSON branch, an IOException leaves only the bytes written before it.
                byteArray = byteArrayOutputStream.toByteArray();
            }
        }
        catch(UnsupportedEncodingException e) {
            // Only the getBytes("utf-8") call in the JSON branch throws this.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        return TransportEvent.ofBytes(byteArray);
    }

    @Override  // app.binding.LogSink
    public final void publish(EventStore logEvent) {
        LazyInstance lazyInstance;
        // The same getFormat() test as encodeEvent, so format 0 pairs the JSON sender with JSON
        // bytes.
        int i = this.config.getFormat();
        if(i == 0) {
            lazyInstance = this.jsonPublisher;
            if(lazyInstance == null) {
                // No JSON sender was built, so the event is dropped without encoding and without
                // an error.
                return;
            }
        }
        else {
            lazyInstance = this.protoPublisher;
        }

        ((EventSender)lazyInstance.get()).send(app.binding.LogPublisher.encodeEvent(this.config, logEvent));
    }
}
