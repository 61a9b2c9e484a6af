package constant;

/**
 * Stand-in for the app-update library (not served): dialog styles.
 */
public class UiType {
    public static final String CUSTOM = "CUSTOM";
}
