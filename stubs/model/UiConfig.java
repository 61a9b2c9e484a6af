package model;

/**
 * Stand-in for the app-update library (not served): dialog look.
 */
public class UiConfig {
    String uiType = "PLENTIFUL";
    Integer customLayoutId;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }

    public String getUiType() {
        return uiType;
    }

    public Integer getCustomLayoutId() {
        return customLayoutId;
    }
}
