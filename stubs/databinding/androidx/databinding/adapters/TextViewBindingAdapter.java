// Stand-in for the TextView adapters of androidx.databinding:databinding-adapters (not served).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** Text binding of a TextView/EditText: one-way setText and the watcher of the two-way path. */
public class TextViewBindingAdapter {
    // the view holds its watcher; weak values keep the map from holding the view through it
    private static final Map<TextView, WeakReference<TextWatcher>> sWatchers = new WeakHashMap<>();

    /** Leaves the view alone when the text is unchanged, so a write-back does not move the cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // The stub compares Spanned text by its characters only, so a change of spans alone is
        // dropped; the library compares Spanned text with equals.
        if (text == null ? old.length() == 0 : text.toString().contentEquals(old)) return;
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Replaces the watcher this adapter set before; textAttrChanged hears every text change. */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after2) {
                    if (before != null) before.beforeTextChanged(s, start, count, after2);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) on.onTextChanged(s, start, beforeCount, count);
                    if (textAttrChanged != null) textAttrChanged.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) after.afterTextChanged(s);
                }
            };
        }
        WeakReference<TextWatcher> old = watcher == null ? sWatchers.remove(view) : sWatchers.put(view, new WeakReference<>(watcher));
        if (old != null) view.removeTextChangedListener(old.get());
        if (watcher != null) view.addTextChangedListener(watcher);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
