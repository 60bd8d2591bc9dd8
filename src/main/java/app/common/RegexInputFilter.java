/*
 * Filters text typed into a field against a regular expression. The mode passed at construction
 * picks one of two behaviours. Mode 0 blocks inserted text that matches. Any other mode trims text
 * that fails to match. Both modes log the text and the match result before deciding.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

import com.weldetec.purpleorder.data.type.TextFilterType;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import logging.InternalLogger;

public final class RegexInputFilter implements InputFilter {
    /**
     * 0 selects reject-on-match; every other value selects trim-on-mismatch.
     */
    public final int mode;
    public final String regex;
    /**
     * Used only to label the log line, never in the decision.
     */
    public final TextFilterType type;

    public RegexInputFilter(TextFilterType textFilterType, String regex, int mode) {
        this.mode = mode;
        this.type = textFilterType;
        this.regex = regex;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int mode = this.mode;
        TextFilterType type = this.type;
        String regex = this.regex;
        switch (mode) {
            case 0:
                // Rejects non-empty input that matches the pattern
                Intrinsics.checkNotNullParameter(type, "$type");
                Intrinsics.checkNotNullParameter(regex, "$regex");
                // The pattern is compiled here and again for the decision, so it is compiled twice
                // per keystroke.
                InternalLogger.logger.error(">>> " + type + " " + ((Object) source) + " : " + Pattern.compile(regex).matcher(source).matches());
                // Empty source, as Android passes for deletions, always passes through, so
                // deleting is never blocked.
                return ((source == null || source.length() == 0) || !Pattern.compile(regex).matcher(source).matches()) ? source : "";
            default:
                // Drops the last character of non-empty input that doesn't match the pattern
                Intrinsics.checkNotNullParameter(type, "$type");
                Intrinsics.checkNotNullParameter(regex, "$regex");
                InternalLogger.logger.error(">>> " + type + " " + ((Object) source) + " : " + Pattern.compile(regex).matcher(source).matches());
                // Empty source is returned unchanged here too, so deletions always go through in
                // this mode as well.
                if ((source == null || source.length() == 0) || Pattern.compile(regex).matcher(source).matches()) {
                    return source;
                }
                Intrinsics.checkNotNull(source);
                // Example: source "ab!" with regex "[a-z]*" does not match, so count is 2 and "ab"
                // is inserted in place of "ab!".
                int count = source.length() - 1;
                if (count < 0) {
                    count = 0;
                }
                if (count < 0) {
                    throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
                }
                int length = source.length();
                // The bound on length keeps subSequence within range.
                return source.subSequence(0, count > length ? length : count);
        }
    }
}
