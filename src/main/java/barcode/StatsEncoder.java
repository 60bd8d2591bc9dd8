package barcode;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a StatsRecord as three fields: logEventKey as 1, eventCount as 2 and
 * inferenceDurationStats as 3.
 */
public final class StatsEncoder implements zd.d_2 {
    public static final StatsEncoder INSTANCE = new StatsEncoder();
    public static final zd.c_2 logEventKey;
    public static final zd.c_2 eventCount;
    public static final zd.c_2 inferenceDurationStats;

    static {
        // Each descriptor name is tied to its field number. Changing a number changes where that
        // value lands in the encoded output.
        Class<FieldTag> tag = FieldTag.class;
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        HashMap keyMap = a0.e.v(tag, new FieldNumber(1, encoding));
        logEventKey = new zd.c_2("logEventKey", androidx.fragment.app.p_2.w(keyMap));
        HashMap countMap = a0.e.v(FieldTag.class, new FieldNumber(2, encoding));
        eventCount = new zd.c_2("eventCount", androidx.fragment.app.p_2.w(countMap));
        HashMap statsMap = a0.e.v(FieldTag.class, new FieldNumber(3, encoding));
        inferenceDurationStats = new zd.c_2("inferenceDurationStats", androidx.fragment.app.p_2.w(statsMap));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        StatsRecord record = (StatsRecord) value;
        zd.e encoderContext = (zd.e) context;
        EventKey key = record.logEventKey;
        // The fields are written in the order 1, 2, 3, matching their field numbers.
        encoderContext.f(logEventKey, key);
        encoderContext.f(eventCount, record.eventCount);
        encoderContext.f(inferenceDurationStats, record.inferenceDurationStats);
    }
}
