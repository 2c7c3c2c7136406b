package powerpanel.business.cloud.database.model;

/**
 * One row of emq_authentication, as EmqAuthenticationDao reads and writes it.
 */
public class EmqAuthentication {
    private String account;
    private String password;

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
}
