// Stand-in for the material text field's internal dropdown end-icon delegate (not public API):
// the text view it controls and the view whose accessibility it switches.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class TextFieldController {
    public AutoCompleteTextView textView;
    public View targetView;
}
