package formula;

/**
 * What the bind-WeChat dialog of LoginPhoneActivity hands to its buttons: the activity, the phone
 * and the openId to bind. kind records which caller built it.
 */
public final class FormulaBinding {
    public final int kind;
    public final Object activity;
    public final Object phone;
    public final Object openId;

    public FormulaBinding(Object activity, Object phone, Object openId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.phone = phone;
        this.openId = openId;
    }
}
