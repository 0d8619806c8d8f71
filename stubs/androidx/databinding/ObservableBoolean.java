// Stand-in for the unserved androidx data-binding runtime (databinding-runtime): ObservableBoolean.
package androidx.databinding;

import java.io.Serializable;

/**
 * A boolean holder that notifies its callbacks when the value changes.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
