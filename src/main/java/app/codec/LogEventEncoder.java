/*
 * Turns a logging request into a byte-array telemetry event and hands it to a data-transport
 * sender, choosing JSON or protobuf by the config's mode. The constructor initializes the
 * transport runtime for the CCT destination and builds one sender per encoding, the JSON one only
 * if that destination lists JSON support. log picks the sender, while the static encodeLogEvent
 * updates the request's builders and serializes a LogPayload with either the JSON encoder or
 * ProtoWriter.
 */
package app.codec;

import android.content.Context;

import androidx.appcompat.widget.k_2;

import barcode.RequestBuilder;

import components.Provider;

import config.Configurator;


import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import json.JsonEncoderBuilder;
import json.JsonEncoderContext;

import payload.PayloadBuilder;


import suppliers.JsonTransformer;
import suppliers.ProtoTransformer;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventEncoder implements EventLogger {
  public final LogConfig config;
  /**
   * Left null when the destination lacks JSON support, in which case log drops mode 0 requests.
   */
  public Provider<Transport<byte[]>> jsonSender;
  public final Provider<Transport<byte[]>> protoSender;

  public LogEventEncoder(Context context, LogConfig config) {
    this.config = config;
    CCTDestination encoding = CCTDestination.INSTANCE;

    // Must precede getInstance below, which reads the runtime that initialize sets up.
    TransportRuntime.initialize(context);
    TransportFactory transport = TransportRuntime.getInstance().newFactory(encoding);

    if (encoding.getSupportedEncodings().contains(Encoding.of("json"))) {
      jsonSender = new Provider<>(new JsonTransformer(transport));
    }

    this.protoSender = new Provider<>(new ProtoTransformer(transport));
  }

  @Override
  public void log(k_2 encodeRequest) {
    // Mode 0 sends JSON, any other mode sends protobuf.
    if (this.config.getMode() == 0) {
      // With no JSON sender the request is not sent at all; there is no fallback to protobuf.
      if (jsonSender != null) {
        jsonSender.get().send(encodeLogEvent(config, encodeRequest));
      }
    } else {
      protoSender.get().send(encodeLogEvent(config, encodeRequest));
    }
  }

  /**
   * Sets extractJson from the mode, forces shouldRetry to FALSE and stores a RequestFactory
   * wrapping that builder on the PayloadBuilder before LogPayload is built, so both encoding paths
   * see the updated request; mode 0 yields UTF-8 JSON bytes, any other mode protobuf bytes.
   */
  public static Event<byte[]> encodeLogEvent(LogConfig config, k_2 encodeRequest) {
    int mode = config.getMode();
    ((RequestBuilder) encodeRequest.r).extractJson = mode == 0;
    RequestBuilder requestBuilder = (RequestBuilder) encodeRequest.r;
    requestBuilder.shouldRetry = Boolean.FALSE;
    ((PayloadBuilder) encodeRequest.q).requestFactory = new RequestFactory(requestBuilder);

    try {
      EncoderSetup.ensureLoaded();
      Configurator configurator = Configurator.INSTANCE;
      byte[] payload;
      if (mode == 0) {
        LogPayload logPayload = new LogPayload((PayloadBuilder) encodeRequest.q);
        JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
        configurator.configure(jsonBuilder);
        // Assigned after configure so it overrides whatever the configurator set; null-valued
        // fields are left out of the JSON.
        jsonBuilder.ignoreNullValues = true;
        StringWriter writer = new StringWriter();
        try {
          JsonEncoderContext jsonContext =
              new JsonEncoderContext(
                  writer,
                  jsonBuilder.objectEncoders,
                  jsonBuilder.valueEncoders,
                  jsonBuilder.fallbackEncoder,
                  jsonBuilder.ignoreNullValues);
          jsonContext.addValue(logPayload);
          // finish and the flush run before writer.toString below, so the written text has reached
          // the StringWriter when it is converted.
          jsonContext.finish();
          jsonContext.jsonWriter.flush();
        } catch (IOException ignored) {
        }
        // An IOException above is swallowed, leaving whatever text was written so far; naming the
        // charset is what can raise the UnsupportedEncodingException handled at the bottom.
        payload = writer.toString().getBytes("utf-8");
      } else {
        LogPayload logPayload = new LogPayload((PayloadBuilder) encodeRequest.q);
        ProtoEncoderConfig protoConfig = new ProtoEncoderConfig();
        configurator.configure(protoConfig);
        // ProtoWriter gets copies of the configured maps, so encoding uses the registrations
        // present at this moment.
        HashMap objectEncoders = new HashMap<>(protoConfig.objectEncoders);
        HashMap valueEncoders = new HashMap<>(protoConfig.valueEncoders);
        UnsupportedTypeEncoder fallbackEncoder = protoConfig.fallbackEncoder;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
          ProtoWriter protoWriter =
              new ProtoWriter(stream, objectEncoders, valueEncoders, fallbackEncoder);
          // The top-level LogPayload needs its own registered ObjectEncoder; the fallback is not
          // tried here, and the EncodingException for a missing one is not handled by the
          // IOException catch.
          ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(LogPayload.class);
          if (encoder == null) {
            throw new EncodingException("No encoder for ".concat(String.valueOf(LogPayload.class)));
          }
          encoder.encode(logPayload, protoWriter);
        } catch (IOException ignored) {
        }
        // The stream holds the top-level message's fields with no outer tag or length prefix.
        payload = stream.toByteArray();
      }

      // Every log event goes out at the lowest priority (a telemetry event).
      return Event.ofTelemetry(payload);
    } catch (UnsupportedEncodingException exception) {
      // Only the getBytes("utf-8") call on the JSON path can lead here.
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", exception);
    }
  }
}
