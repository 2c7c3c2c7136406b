/*
 * A plain bean for the cloud preference entry, with a getter and a setter per field and no checks;
 * the booleans use the is prefix. A blank instance has both flags false, platform 0 and every
 * string null. The DAO's insert is tested separately with a null preference.
 */
package powerpanel.business.cloud.database.model;

/**
 * One row of cloud_preference, as CloudPreferenceDao reads and writes it.
 */
public class CloudPreference {
    private boolean cloudEnable;
    private String account;
    private String password;
    private boolean agreePolicy;
    private String pid;
    private String email;
    /**
     * platform is a bare int code; no PublishData enum is applied to it, so any int passes through
     * unchanged.
     */
    private int platform;

    public boolean isCloudEnable() {
        return cloudEnable;
    }

    public void setCloudEnable(boolean cloudEnable) {
        this.cloudEnable = cloudEnable;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isAgreePolicy() {
        return agreePolicy;
    }

    public void setAgreePolicy(boolean agreePolicy) {
        this.agreePolicy = agreePolicy;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
