package androidx.databinding;

public class a_2 {
    public static String f(String text, Object value) {
        return text + value;
    }
}
