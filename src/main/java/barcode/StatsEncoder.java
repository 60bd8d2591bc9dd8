/*
 * Encoder for StatsRecord values with three named field descriptors: logEventKey, eventCount and
 * inferenceDurationStats, carrying field numbers 1, 2 and 3 with the default integer encoding. The
 * descriptors are built once at class load and shared by every call. encode reads the three record
 * fields and adds them to the context in that order.
 */
package barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import mapping.ActionMoveTypeMapper;

import java.io.IOException;
import java.util.HashMap;

public final class StatsEncoder implements ObjectEncoder {
    public static final StatsEncoder INSTANCE = new StatsEncoder();
    public static final FieldDescriptor logEventKey;
    public static final FieldDescriptor eventCount;
    public static final FieldDescriptor inferenceDurationStats;

    static {
        Class<FieldTag> tag = FieldTag.class;
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        // Each map pairs FieldTag.class with one descriptor's field number, which is 1 here, 2 for
        // eventCount and 3 for inferenceDurationStats.
        HashMap keyMap = a0.e.v(tag, new FieldNumber(1, encoding));
        logEventKey = ActionMoveTypeMapper.descriptor("logEventKey", androidx.fragment.app.p_2.w(keyMap));
        HashMap countMap = a0.e.v(FieldTag.class, new FieldNumber(2, encoding));
        eventCount = ActionMoveTypeMapper.descriptor("eventCount", androidx.fragment.app.p_2.w(countMap));
        HashMap statsMap = a0.e.v(FieldTag.class, new FieldNumber(3, encoding));
        inferenceDurationStats = ActionMoveTypeMapper.descriptor("inferenceDurationStats", androidx.fragment.app.p_2.w(statsMap));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        StatsRecord record = (StatsRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Values are passed to the context unchanged; the context decides how each one is written.
        EventKey key = record.logEventKey;
        encoderContext.add(logEventKey, key);
        encoderContext.add(eventCount, record.eventCount);
        encoderContext.add(inferenceDurationStats, record.inferenceDurationStats);
    }
}
